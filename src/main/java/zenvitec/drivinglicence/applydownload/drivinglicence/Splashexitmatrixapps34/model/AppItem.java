/*
 * Holds one catalog entry: the icon address, the display name and the app link, as public mutable
 * strings.
 */
package zenvitec.drivinglicence.applydownload.drivinglicence.Splashexitmatrixapps34.model;

public class AppItem {
    public String icon, name, appLink;

    public AppItem(String icon, String name, String appLink) {
        this.icon = icon;
        this.name = name;
        this.appLink = appLink;
    }
}
