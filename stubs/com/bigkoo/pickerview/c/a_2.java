// Stand-in for Android-PickerView 3.x, obfuscated IPickerViewData (c.a_2): the member this app calls, written from its callers.
package com.bigkoo.pickerview.c;

/** An option that supplies its own text for the picker wheels. */
public interface a_2 {
    String getPickerViewText();
}
