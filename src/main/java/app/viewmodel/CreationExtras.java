/*
 * Mutable key-value store for view model creation; LinkedHashMap keeps keys in insertion order.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model initializer, keyed by any object.
 */
public class CreationExtras {
    
    public final Map<Object, Object> map = new LinkedHashMap<>();
    
}
