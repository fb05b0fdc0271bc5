// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator, hackware1993; not served by
// the registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that reports the bounds of its content relative to itself, for content-wide indicators. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
