// Stand-in for AndroidX's ViewModelProvider (AndroidX is not on Maven Central): only its Factory.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public class ViewModelProvider {
    
    /**
     * Both methods are abstract here; AndroidX's have default bodies.
     */
    public interface Factory {
        ViewModel create(Class pModelClass);
        
        ViewModel create(Class pModelClass, MutableCreationExtras pExtras);
    }
    
}
