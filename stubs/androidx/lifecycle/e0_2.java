// Stand-in for AndroidX's view model initializer function (AndroidX is not on Maven Central).
package androidx.lifecycle;

import app.viewmodel.CreationExtras;

public interface e0_2 {
    Object a(CreationExtras pExtras);
}
