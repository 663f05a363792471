// Stand-in for AlertView 1.0.3, obfuscated OnItemClickListener (h): the member this app calls, written from its callers.
package com.bigkoo.alertview;

/** a(o, position) is onItemClick. */
public interface h extends OnItemClickListener {
    void a(Object o, int position);

    @Override
    default void onItemClick(Object o, int position) {
        a(o, position);
    }
}
