/*
 * Implements RequestHelper.Listener without declaring any members of its own.
 */
package com.lk.beautybuy.ui.video;

class NoOpListener implements RequestHelper.Listener {
}
