// Stand-in for AndroidX's ViewModelProvider.Factory (AndroidX is not on Maven Central).
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface j0_2 {
    i0_2 c(Class pModelClass);
    
    i0_2 e(Class pModelClass, MutableCreationExtras pExtras);
}
