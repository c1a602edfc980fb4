/*
 * Mutable holder for one menu entry's label, title and message strings.
 */
package app.model;

public class MenuItem {
    public String title, message, label;

    /**
     * Arguments arrive in label, title, message order.
     */
    public MenuItem(String label, String title, String message) {
        this.title = title;
        this.message = message;
        this.label = label;
    }
}
