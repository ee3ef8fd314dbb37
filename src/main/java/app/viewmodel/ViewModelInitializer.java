package app.viewmodel;

import androidx.lifecycle.e0_2;

/**
 * Pairs a view model class with the initializer that builds it.
 */
public final class ViewModelInitializer {
    
    public final Class clazz;
    public final e0_2 initializer;
    
    public ViewModelInitializer(Class pClazz, e0_2 pInitializer) {
        clazz = pClazz;
        initializer = pInitializer;
    }
    
}
