/*
 * Connects OwnerRedEnvelopeFragment to its three views. The constructor looks up the map, the
 * flipper and the member banner by id in the source view and stores them in the fragment's fields,
 * and unbind clears those fields again.
 */
package com.lk.beautybuy.component.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lk.beautybuy.R;
import com.stx.xhb.xbanner.XBanner;

public class OwnerRedEnvelopeFragment_ViewBinding implements Unbinder {
	private OwnerRedEnvelopeFragment target;

	@UiThread
	public OwnerRedEnvelopeFragment_ViewBinding(OwnerRedEnvelopeFragment target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing or the view has
		// another type, so the fragment never receives null here.
		target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
		target.mRedFilpper = Utils.findRequiredViewAsType(source, R.id.vf_red_filpper, "field 'mRedFilpper'", ViewFlipper.class);
		target.xMemberBanner = Utils.findRequiredViewAsType(source, R.id.x_member_banner, "field 'xMemberBanner'", XBanner.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OwnerRedEnvelopeFragment target = this.target;
		// target is cleared below, so a second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMapView = null;
		target.mRedFilpper = null;
		target.xMemberBanner = null;
	}
}
