/*
 * Immutable pairing of a raw Class with an untyped one-argument Kotlin function, both stored as
 * given.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the initializer that builds it.
 */
public final class ViewModelInitializer {
    
    public final Class clazz;
    public final Function1 initializer;
    
    public ViewModelInitializer(Class pClazz, Function1 pInitializer) {
        clazz = pClazz;
        initializer = pInitializer;
    }
    
}
