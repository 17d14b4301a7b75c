package app.item;

/**
 * One text row of ExampleAdapter.
 */
public class ExampleItem {

    /**
     * Stays null when null is passed; only same-package code can change it.
     */
    String text;

    public ExampleItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
