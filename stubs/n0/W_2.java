// Stand-in for Compose's AndroidUriHandler: openUri starts an ACTION_VIEW intent for the link.
package n0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class W_2 implements platform.LinkOpener {
    private final Context context;

    public W_2(Context context) {
        this.context = context;
    }

    @Override
    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            throw new IllegalArgumentException("Can't open " + uri + ".", e);
        }
    }
}
