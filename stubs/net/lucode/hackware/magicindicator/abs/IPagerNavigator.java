// Stand-in for MagicIndicator 1.5 (abs.IPagerNavigator): the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.abs;

/** A view that MagicIndicator shows and keeps in step with the pager. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator after its data changed. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
