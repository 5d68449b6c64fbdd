/*
 * Edits the productive phases of a production route as a sub-resource of RoteiroProducaoFrame. The
 * toolbar drives new, edit, confirm and delete on the panel's list, and screenToCurrentObject and
 * currentObjectToScreen move one FaseProdutiva between the fields and currentObject.
 * isValidBeforeSave checks the phase against the others in the same list. After the list changes,
 * the parent route panel is asked to rebuild its phase table through popularTabela. The productive
 * cells in the combo box are read from the database only once, on the first new or edit.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementorlogger.TLogger;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * One productive phase of a production route: order number, description, the productive cell
 * where it runs, its output per hour and expected efficiency. Confirmed phases go into the
 * route's list and the route's phase summary table is refreshed.
 */
public class FaseProdutivaFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    private static final TLogger logger = TLogger.get(FaseProdutivaFrame.class);

    private final ContatoToolbarItens toolbar = new ContatoToolbarItens();
    private final ContatoIntegerTextField txtNumeroOrdem = new ContatoIntegerTextField();
    private final ContatoTextField txtDescricao = new ContatoTextField();
    private final ContatoComboBox cmbCelulaProdutiva = new ContatoComboBox();
    private final ContatoDoubleTextField txtQtdePorHora = new ContatoDoubleTextField(4);
    private final ContatoDoubleTextField txtEficiencia = new ContatoDoubleTextField(2);
    private final ContatoCheckBox chcAtivo = new ContatoCheckBox();
    /**
     * Optional link to the owning route screen; every use checks it for null, so the panel also
     * works standalone without refreshing any summary.
     */
    private RoteiroProducaoFrame pnlRoteiroProducao;
    /**
     * Becomes true after the first successful load, so later new or edit actions reuse the combo's
     * model instead of querying again.
     */
    private boolean celulasCarregadas;

    public FaseProdutivaFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridx = 0;
        c.gridy = 0;
        // The toolbar spans the label and field columns; labels go in column 0 and fields in
        // column 1, one row each, starting at row 1.
        c.gridwidth = 4;
        add(toolbar, c);
        c.gridwidth = 1;
        String[] rotulos = {"Nr. Ordem", "Descrição", "Célula Produtiva", "Qtde por Hora", "Eficiência Esperada (%)"};
        java.awt.Component[] campos = {txtNumeroOrdem, txtDescricao, cmbCelulaProdutiva, txtQtdePorHora, txtEficiencia};
        txtDescricao.setColumns(30);
        for (int i = 0; i < campos.length; i++) {
            c.gridy = 1 + i;
            c.gridx = 0;
            add(new ContatoLabel(rotulos[i]), c);
            c.gridx = 1;
            add(campos[i], c);
        }
        chcAtivo.setText("Ativo");
        c.gridx = 1;
        c.gridy = 6;
        // Only the last component gets weight, which pushes the whole grid to the top-left corner
        // of the panel.
        c.weightx = 1;
        c.weighty = 1;
        add(chcAtivo, c);
        // Links the toolbar to this panel so its buttons call this panel's new, edit, confirm and
        // delete actions.
        toolbar.setBasePanel(this);
    }

    public void setPnlRoteiroProducao(RoteiroProducaoFrame pnlRoteiroProducao) {
        this.pnlRoteiroProducao = pnlRoteiroProducao;
    }

    /** The route's phases loaded into the panel are listed in the route's phase summary too. */
    @Override
    public void setList(List list) {
        // The parent stores the list first, so popularTabela reads the new phases.
        super.setList(list);
        if (pnlRoteiroProducao != null) {
            pnlRoteiroProducao.popularTabela();
        }
    }

    /** Enables the item toolbar's buttons for the phase now shown. */
    public void manageButtons() {
        toolbar.manageButtons(toolbar.getState());
    }

    private void carregarCelulas() throws ExceptionService {
        if (!celulasCarregadas) {
            // Every productive cell is loaded, not filtered; cells created after this first load
            // do not appear until the panel is built again, because the flag is never reset.
            cmbCelulaProdutiva.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("CelulaProdutiva")).toArray()));
            celulasCarregadas = true;
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        carregarCelulas();
        chcAtivo.setSelected(true);
        txtEficiencia.setDouble(100.0);
        // Suggests the next order number as the highest existing number plus one; nulls are
        // skipped. For phases 10, 20 and one without a number this gives 21, and for an empty list
        // it gives 1.
        int maior = 0;
        for (Object o : getList()) {
            Integer n = ((FaseProdutiva) o).getNumeroOrdem();
            maior = n != null && n > maior ? n : maior;
        }
        txtNumeroOrdem.setInteger(maior + 1);
    }

    @Override
    public void editAction() throws ExceptionService {
        carregarCelulas();
        // The combo's model may just have been replaced by the full cell list, so the phase's own
        // cell is selected again among the loaded items.
        cmbCelulaProdutiva.setSelectedItem(((FaseProdutiva) currentObject).getCelulaProdutiva());
    }

    @Override
    public void currentObjectToScreen() {
        FaseProdutiva f = (FaseProdutiva) currentObject;
        if (f == null) {
            return;
        }
        txtNumeroOrdem.setInteger(f.getNumeroOrdem());
        txtDescricao.setText(f.getDescricaoAuxiliar());
        // Before the cells are loaded the combo is empty, and a non-editable JComboBox ignores
        // setSelectedItem for an item not in its list, so the phase's own cell is added to make it
        // visible.
        if (f.getCelulaProdutiva() != null && cmbCelulaProdutiva.getItemCount() == 0) {
            cmbCelulaProdutiva.addItem(f.getCelulaProdutiva());
        }
        cmbCelulaProdutiva.setSelectedItem(f.getCelulaProdutiva());
        txtQtdePorHora.setDouble(f.getQtdePorHora());
        txtEficiencia.setDouble(f.getEficienciaEsperada());
        // A phase with no active flag is shown as active (1), the same rule the phase table model
        // uses.
        chcAtivo.setSelectedFlag(f.getAtivo() == null ? (short) 1 : f.getAtivo());
    }

    @Override
    public void screenToCurrentObject() {
        // Only in edit state is the shown phase updated in place; in any other state a fresh
        // FaseProdutiva is filled, so a new phase never overwrites the one selected before.
        FaseProdutiva f = currentObject != null && toolbar.getState() == STATE_EDIT ? (FaseProdutiva) currentObject : new FaseProdutiva();
        f.setNumeroOrdem(txtNumeroOrdem.getInteger());
        f.setDescricaoAuxiliar(txtDescricao.getText());
        f.setCelulaProdutiva((CelulaProdutiva) cmbCelulaProdutiva.getSelectedItem());
        f.setQtdePorHora(txtQtdePorHora.getDouble());
        f.setEficienciaEsperada(txtEficiencia.getDouble());
        f.setAtivo(chcAtivo.isSelectedFlag());
        currentObject = f;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads the phase built by screenToCurrentObject, so that method must run before this one.
        FaseProdutiva f = (FaseProdutiva) currentObject;
        if (f.getNumeroOrdem() == null || f.getNumeroOrdem() <= 0) {
            DialogsHelper.showError("Informe o número de ordem da fase.");
            txtNumeroOrdem.requestFocus();
            return false;
        }
        for (Object o : getList()) {
            // The comparison uses identity, so the edited phase, which is itself in the list, is
            // skipped, while a new phase is compared with all of them. With phases 1 and 2 listed,
            // a new phase numbered 2 is rejected.
            if (o != f && f.getNumeroOrdem().equals(((FaseProdutiva) o).getNumeroOrdem())) {
                DialogsHelper.showError("Já existe uma fase com o número de ordem " + f.getNumeroOrdem() + ".");
                txtNumeroOrdem.requestFocus();
                return false;
            }
        }
        if (f.getCelulaProdutiva() == null) {
            DialogsHelper.showError("Informe a célula produtiva.");
            cmbCelulaProdutiva.requestFocus();
            return false;
        }
        // Output per hour must be above zero; expected efficiency has no check and may be empty or
        // any value.
        if (f.getQtdePorHora() == null || f.getQtdePorHora() <= 0) {
            DialogsHelper.showError("Informe a quantidade produzida por hora.");
            txtQtdePorHora.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        if (pnlRoteiroProducao != null) {
            // invokeLater rebuilds the route's summary in a later event, after the current confirm
            // has finished running.
            javax.swing.SwingUtilities.invokeLater(pnlRoteiroProducao::popularTabela);
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        if (pnlRoteiroProducao != null) {
            // Deferred the same way as after a confirm, so the summary is rebuilt after the delete
            // has finished running.
            javax.swing.SwingUtilities.invokeLater(pnlRoteiroProducao::popularTabela);
        }
    }

    @Override
    public void getFirstFocus() {
        txtNumeroOrdem.requestFocus();
    }
}
