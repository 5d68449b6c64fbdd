package contato.swing.table.column;

/**
 * Told when the button of a ContatoButtonColumn is pressed (usually the table model itself).
 */
public interface ContatoButtonColumnListener {

    /**
     * @param row the model row whose button was pressed
     * @param column the model column of the button
     */
    void buttonClick(int row, int column);
}
