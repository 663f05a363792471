// Stand-in for AlertView 1.0.3 (OnItemClickListener): the member this app calls, written from its callers.
package com.bigkoo.alertview;

/** Receives the tapped button: -1 for cancel, then 0, 1, ... for the other buttons in order. */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
