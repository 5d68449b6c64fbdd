/*
 * Mutable pair of an option id and its label, built by chaining setters from newInstance. idOption
 * reads 0 until set, and toString answers the label so a menu component can display the entry
 * directly.
 */
package mentor.gui.model;

/**
 * An entry of the "Opções" menu a screen offers (OptionMenuClass.getOptions): an id the screen
 * tells apart in processOption, and the text shown.
 */
public class OptionMenu {

    private int idOption;
    private String texto;

    public static OptionMenu newInstance() {
        return new OptionMenu();
    }

    public int getIdOption() {
        return idOption;
    }

    public OptionMenu setIdOption(int idOption) {
        this.idOption = idOption;
        return this;
    }

    public String getTexto() {
        return texto;
    }

    public OptionMenu setTexto(String texto) {
        this.texto = texto;
        return this;
    }

    @Override
    public String toString() {
        return texto;
    }
}
