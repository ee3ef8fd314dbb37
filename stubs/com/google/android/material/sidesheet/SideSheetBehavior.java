// Stand-in for Material's SideSheetBehavior (Material is not on Maven Central): the widths that
// TypedDispatcher reads. l: the sheet's inner margin, m: its width, n: its outer margin.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    
    public int l;
    public int m;
    public int n;
    
}
