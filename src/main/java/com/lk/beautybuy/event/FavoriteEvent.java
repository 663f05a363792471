/*
 * Event carrying an integer favorite status set by its constructor.
 */
package com.lk.beautybuy.event;

public class FavoriteEvent {
    public int status;

    public FavoriteEvent(int status) {
        this.status = status;
    }
}
