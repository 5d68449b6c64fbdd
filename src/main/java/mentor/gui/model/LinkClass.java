/*
 * Mutable holder for a link target: the screen class, its label, two ids, and the object, list and
 * state to open the screen with. Every setter returns this, so a link is built in one chained
 * expression starting from newInstance or the constructor. toString answers the label, so a Swing
 * menu or list shows the text directly, and shows null when no text was set.
 */
package mentor.gui.model;

import java.util.List;

/**
 * A link to another screen (classGoTo): offered in a screen's "Links" menu (LinkedClass), carried
 * by a FrameDependenceException to the register that is missing, or followed by MenuDispatcher,
 * which opens the screen and shows currentObject (or currentList) in the state given.
 */
public class LinkClass {

    private Class classGoTo;
    private String texto;
    /**
     * idLink and state are Integer fields and stay null until set, while idOption is a primitive
     * and reads 0 until set.
     */
    private Integer idLink;
    private int idOption;
    private Object currentObject;
    private List currentList;
    private Integer state;

    public LinkClass() {
    }

    public LinkClass(Class classGoTo) {
        this.classGoTo = classGoTo;
    }

    public static LinkClass newInstance(Class classGoTo) {
        return new LinkClass(classGoTo);
    }

    public Class getClassGoTo() {
        return classGoTo;
    }

    public LinkClass setClassGoTo(Class classGoTo) {
        this.classGoTo = classGoTo;
        return this;
    }

    public String getTexto() {
        return texto;
    }

    public LinkClass setTexto(String texto) {
        this.texto = texto;
        return this;
    }

    /**
     * Alias of setTexto; both write the same field and return this.
     */
    public LinkClass setTextoLink(String texto) {
        return setTexto(texto);
    }

    public Integer getIdLink() {
        return idLink;
    }

    public LinkClass setIdLink(int idLink) {
        this.idLink = idLink;
        return this;
    }

    public int getIdOption() {
        return idOption;
    }

    public LinkClass setIdOption(int idOption) {
        this.idOption = idOption;
        return this;
    }

    public Object getCurrentObject() {
        return currentObject;
    }

    public LinkClass setCurrentObject(Object currentObject) {
        this.currentObject = currentObject;
        return this;
    }

    public List getCurrentList() {
        return currentList;
    }

    public LinkClass setCurrentList(List currentList) {
        this.currentList = currentList;
        return this;
    }

    public Integer getState() {
        return state;
    }

    public LinkClass setState(int state) {
        this.state = state;
        return this;
    }

    @Override
    public String toString() {
        return texto;
    }
}
