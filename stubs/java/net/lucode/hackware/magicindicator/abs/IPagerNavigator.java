// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator, hackware1993; not served by
// the registry): only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator shows: receives the pager's scroll events. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
