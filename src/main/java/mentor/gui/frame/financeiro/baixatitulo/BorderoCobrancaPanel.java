/*
 * Lets the user pick a collection bordereau by number and load its open titles into the settlement
 * frame. carregar reads the id, fetches the BorderoTitulos from the session and calls
 * currentObjectToScreen, which sets it on the frame and payment group and shows a summary.
 * carregar then passes the titles that still have a balance to exibirTitulos. setGrupo must be
 * called beforehand for the group to receive the bordereau; currentObjectToScreen can also be
 * called on its own, and with null it clears the panel.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.ItemBorderoCobranca;
import com.touchcomp.basementor.model.vo.Titulo;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Settlement of a collection bordereau: the user gives the bordereau number, its titles are
 * loaded into the settlement and the bordereau is kept on the frame (and so on the payment form).
 */
public class BorderoCobrancaPanel extends JPanel {

    private final BaixaTituloFrame baixaTituloFrame;
    private GrupoDeBaixaFormas grupo;
    private final ContatoLongTextField txtIdBordero = new ContatoLongTextField();
    private final ContatoTextField txtResumo = new ContatoTextField();
    private final ContatoButton btnCarregar = new ContatoButton();

    public BorderoCobrancaPanel(BaixaTituloFrame baixaTituloFrame) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.baixaTituloFrame = baixaTituloFrame;
        txtIdBordero.setColumns(10);
        txtResumo.setColumns(40);
        txtResumo.setReadOnly();
        btnCarregar.setText("Carregar Borderô");
        btnCarregar.addActionListener(e -> carregar());
        add(new ContatoLabel("Borderô"));
        add(txtIdBordero);
        add(btnCarregar);
        add(txtResumo);
    }

    public void setGrupo(GrupoDeBaixaFormas grupo) {
        this.grupo = grupo;
    }

    private void carregar() {
        Long id = txtIdBordero.getLong();
        // An empty field skips the query and is reported the same way as an unknown id.
        BorderoTitulos b = id != null ? CoreBdUtil.getInstance().getSession().get(BorderoTitulos.class, id) : null;
        if (b == null) {
            DialogsHelper.showError("Borderô não encontrado.");
            return;
        }
        try {
            // The bordereau is set on the frame and group before its titles load, and it stays set
            // if loading them fails.
            currentObjectToScreen(b);
            List<Titulo> titulos = new ArrayList<>();
            for (ItemBorderoCobranca i : b.getItemBorderoCobranca()) {
                // Keeps only titles with a balance above 0.001, so paid titles and leftovers such
                // as 0.0004 are skipped; a null balance is skipped too.
                if (i.getTitulo().getValorSaldo() != null && i.getTitulo().getValorSaldo() > 0.001) {
                    titulos.add(i.getTitulo());
                }
            }
            baixaTituloFrame.exibirTitulos(titulos);
        } catch (Exception ex) {
            DialogsHelper.showError("Erro ao carregar os títulos do borderô: " + ex.getMessage());
        }
    }

    /**
     * Shows the bordereau (number, titles and total) and makes it the frame's bordereau.
     */
    public void currentObjectToScreen(BorderoTitulos bordero) throws ExceptionService {
        // Runs before the null check, so passing null also clears the bordereau on the frame and
        // group before the fields are emptied.
        baixaTituloFrame.setBordero(bordero);
        if (grupo != null) {
            grupo.setBorderoTitulos(bordero);
        }
        if (bordero == null) {
            txtIdBordero.clear();
            txtResumo.clear();
            return;
        }
        // Sums the titles' face values, not their balances, and a null value counts as 0; with
        // default-locale two-decimal formatting, 100.0 and 50.5 give "2 título(s), total 150.50"
        // (150,50 in a Portuguese locale).
        double total = 0.0;
        for (ItemBorderoCobranca i : bordero.getItemBorderoCobranca()) {
            total += i.getTitulo().getValor() != null ? i.getTitulo().getValor() : 0.0;
        }
        txtIdBordero.setLong(bordero.getIdentificador());
        txtResumo.setText(bordero.getItemBorderoCobranca().size() + " título(s), total " + String.format("%.2f", total));
    }
}
