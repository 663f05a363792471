// Stand-in for Glide 4.9 (request.transition.Transition): the members this app calls, written from its callers.
package com.bumptech.glide.request.transition;

/** How a resource is shown; this loader shows it at once and passes null. */
public interface Transition<R> {
}
