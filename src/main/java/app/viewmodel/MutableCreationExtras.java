/*
 * Extras that begin as a copy of another extras object's entries; a null source is rejected.
 */
package app.viewmodel;

import checks.Preconditions;

public final class MutableCreationExtras extends CreationExtras {
    
    public MutableCreationExtras(CreationExtras initialExtras) {
        Preconditions.checkNotNull(initialExtras, "initialExtras");
        // Copies every entry from the source into the inherited map.
        map.putAll(initialExtras.map);
    }
    
}
