// Stand-in for Kotlin's PropertyReference1Impl (kotlin.jvm.internal.PropertyReference1Impl): a reference to a
// property of one receiver, usable as a one-argument function; subclasses supply get.
package I1;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class l_2 extends PropertyReference1Impl implements H1.c_2 {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object m(Object receiver) { return get(receiver); }

    @Override
    public Object invoke(Object receiver) { return get(receiver); }
}
