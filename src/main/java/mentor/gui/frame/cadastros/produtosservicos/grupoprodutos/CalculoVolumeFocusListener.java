/*
 * Focus listener that keeps the frame's volume field equal to the product of its width, height and
 * length fields, reading and writing those fields directly on the frame passed in.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Recomputes the volume as width times height times length whenever a dimension field loses focus,
 * so the volume follows the last edited dimension; e.g. 2 x 3 x 4 gives 24.
 */
class CalculoVolumeFocusListener extends FocusAdapter {

    final GrupoProdutosFrame grupoProdutosFrame;

    CalculoVolumeFocusListener(final GrupoProdutosFrame grupoProdutosFrame) {
        this.grupoProdutosFrame = grupoProdutosFrame;
    }

    @Override
    public void focusLost(FocusEvent e) {
        // A zero in any dimension field gives a volume of 0.
        grupoProdutosFrame.txtVolume.setDouble(
                grupoProdutosFrame.txtLargura.getDouble()
                        * grupoProdutosFrame.txtAltura.getDouble()
                        * grupoProdutosFrame.txtComprimento.getDouble());
    }

}
