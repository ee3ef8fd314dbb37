// Stand-in for Material's MaterialButtonToggleGroup (Material is not on Maven Central): a plain
// class, since the app only hands one to TypedDispatcher.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
