package app.detector;

import app.model.DetectionItem;

/** Key of a lazy-list item in a category section (variant 3): the section name joined with the check's id. */
public final class NameHolder extends I1.i_2 implements H1.e_2 {
    public final int variant;
    public final String name;

    public NameHolder(int variant, String name) {
        super(2);
        this.variant = variant;
        this.name = name;
    }

    @Override
    public final Object i(Object index, Object item) {
        return name + "_" + ((DetectionItem) item).id;
    }
}
