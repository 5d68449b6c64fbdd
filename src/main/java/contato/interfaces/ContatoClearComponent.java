/*
 * One-method hook; ContatoManageComponents treats any implementation that is not a JPanel as a
 * single leaf.
 */
package contato.interfaces;

/**
 * A component that knows how to empty itself; ContatoClearUtil calls it when clearing a container.
 */
public interface ContatoClearComponent {

    void clear();
}
