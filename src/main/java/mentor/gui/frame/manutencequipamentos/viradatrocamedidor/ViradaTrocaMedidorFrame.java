/*
 * Records a meter rollover or swap for one asset and one control point type. Choosing an asset in
 * the search panel triggers objectFindChanged, which refills the control point combo.
 * screenToCurrentObject builds a fresh ViradaTrocaMedidor from the fields, and isValidBeforeSave
 * checks it against the asset's latest reading from ServiceColetaImpl. confirmAction then passes
 * it to ServiceViradaTrocaMedidor under the name saveViradaTrocaMedidor and keeps the returned
 * object. Saved records can only be viewed, because edit and delete always throw.
 */
package mentor.gui.frame.manutencequipamentos.viradatrocamedidor;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;
import com.touchcomp.basementor.model.vo.ViradaTrocaMedidor;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.BasePanel;
import mentor.service.impl.viradatrocamedidor.ServiceViradaTrocaMedidor;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Meter rollover (virada) or swap (troca) of an asset's control point: the closing reading of the
 * old meter and the opening reading of the new one, written for the asset and its sub-components.
 */
public class ViradaTrocaMedidorFrame extends BasePanel implements EntityChangedListener {

    private final SearchEntityFrame pnlAtivo = new SearchEntityFrame();
    private final ContatoComboBox cmbTipoPontoControle = new ContatoComboBox();
    private final ContatoRadioButton rdbVirada = new ContatoRadioButton();
    private final ContatoRadioButton rdbTroca = new ContatoRadioButton();
    private final ContatoDateTimeTextField txtDataHoraColetaFinal = new ContatoDateTimeTextField();
    private final ContatoDoubleTextField txtValorColetaFinal = new ContatoDoubleTextField(2);
    private final ContatoDateTimeTextField txtDataHoraNovoMedidor = new ContatoDateTimeTextField();
    private final ContatoDoubleTextField txtValorNovoMedidor = new ContatoDoubleTextField(2);

    public ViradaTrocaMedidorFrame() {
        setLayout(new GridBagLayout());
        // The search panel looks assets up through the Equipamento DAO. Registering this frame as
        // listener is what makes each pick call objectFindChanged.
        pnlAtivo.setBaseDAO(DAOFactory.getInstance().getEquipamentoDAO());
        pnlAtivo.getLblCustom().setText("Ativo");
        pnlAtivo.addEntityChangedListener(this);
        rdbVirada.setText("Virada");
        rdbTroca.setText("Troca");
        // The group makes the two options exclusive. Neither is selected until newAction or
        // currentObjectToScreen picks one.
        ButtonGroup grupo = new ButtonGroup();
        grupo.add(rdbVirada);
        grupo.add(rdbTroca);
        ContatoPanel pnlTipo = new ContatoPanel();
        pnlTipo.add(rdbVirada);
        pnlTipo.add(rdbTroca);
        cmbTipoPontoControle.setPreferredSize(new Dimension(250, 20));
        txtValorColetaFinal.setPreferredSize(new Dimension(110, 18));
        txtValorNovoMedidor.setPreferredSize(new Dimension(110, 18));
        // The asset panel fills row 0 alone and carries its own "Ativo" caption.
        GridBagConstraints gbc = constraints(0);
        add(pnlAtivo, gbc);
        // addCampo takes two grid rows per field, label above component, so the rows go 1, 3, 5
        // and so on up to 11 and 12.
        addCampo(1, "Tipo Ponto de Controle", cmbTipoPontoControle);
        addCampo(3, "Tipo", pnlTipo);
        addCampo(5, "Data/Hora Coleta Final", txtDataHoraColetaFinal);
        addCampo(7, "Valor Coleta Final", txtValorColetaFinal);
        addCampo(9, "Data/Hora Novo Medidor", txtDataHoraNovoMedidor);
        addCampo(11, "Valor Novo Medidor", txtValorNovoMedidor);
        // An empty, weighted panel in row 13 absorbs the spare space, keeping the form pinned to
        // the top left.
        gbc = constraints(13);
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(new ContatoPanel(), gbc);
    }

    /**
     * Everything sits in column 0, anchored top-left, with 3 pixels above and 5 on each side.
     */
    private static GridBagConstraints constraints(int y) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = y;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        return gbc;
    }

    private void addCampo(int y, String titulo, Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        add(lbl, constraints(y));
        add(campo, constraints(y + 1));
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    /** Choosing an asset lists its active control point types. */
    @Override
    public void objectFindChanged(Object change, Object source) {
        // A new model is built on every call. The previous asset's types therefore disappear, and
        // with no asset chosen the combo ends up empty.
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        Equipamento ativo = pnlAtivo.getCurrentObject();
        if (ativo != null && ativo.getTipoPontoControleAtivo() != null) {
            for (TipoPontoControleAtivo t : ativo.getTipoPontoControleAtivo()) {
                // Types with no active flag are listed; only an explicit 0 excludes one. For
                // example, flags 1 and null are shown and 0 is skipped.
                if (t.getTipoPontoControle() != null && (t.getAtivo() == null || t.getAtivo() != (short) 0)) {
                    model.addElement(t.getTipoPontoControle());
                }
            }
        }
        cmbTipoPontoControle.setModel(model);
    }

    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        // A new record defaults to rollover. screenToCurrentObject would also store 0 if neither
        // option were selected.
        rdbVirada.setSelected(true);
    }

    @Override
    public void editAction() throws ExceptionService {
        // Saved rollovers and swaps are read-only, so editing is always refused.
        throw new ExceptionService("Não é permitido editar uma Virada/Troca de Medidor!");
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Deleting is refused in the same way.
        throw new ExceptionService("Não é permitido excluir uma Virada/Troca de Medidor!");
    }

    @Override
    public void currentObjectToScreen() {
        ViradaTrocaMedidor vo = (ViradaTrocaMedidor) currentObject;
        if (vo == null) {
            return;
        }
        // Order matters here: the asset is shown, then the combo is refilled with its types, and
        // only then is the stored type selected. That way the list already holds the candidates
        // when the combo matches the item.
        pnlAtivo.setAndShowCurrentObject(vo.getAtivo());
        objectFindChanged(vo.getAtivo(), pnlAtivo);
        cmbTipoPontoControle.setSelectedItem(vo.getTipoPontoControle());
        // Type 0 is rollover and any other value is swap. A null type leaves both options
        // unselected.
        rdbVirada.setSelected(vo.getTipo() != null && vo.getTipo() == 0);
        rdbTroca.setSelected(vo.getTipo() != null && vo.getTipo() != 0);
        txtDataHoraColetaFinal.setCurrentDate(vo.getDataHoraColetaFinal());
        txtValorColetaFinal.setDouble(vo.getValorColetaFinal());
        txtDataHoraNovoMedidor.setCurrentDate(vo.getDataHoraNovoMedidor());
        txtValorNovoMedidor.setDouble(vo.getValorColetaNovoMedidor());
    }

    @Override
    public void screenToCurrentObject() {
        // A new object is always built, with no identifier copied. This fits because edit is
        // refused, so the screen only ever creates records.
        ViradaTrocaMedidor vo = new ViradaTrocaMedidor();
        vo.setAtivo(pnlAtivo.getCurrentObject());
        vo.setTipoPontoControle((TipoPontoControle) cmbTipoPontoControle.getSelectedItem());
        // Swap is stored as 1 and everything else as 0, including when neither option is selected.
        vo.setTipo(rdbTroca.isSelected() ? (short) 1 : (short) 0);
        vo.setDataHoraColetaFinal(txtDataHoraColetaFinal.getCurrentDate());
        vo.setValorColetaFinal(txtValorColetaFinal.getDouble());
        vo.setDataHoraNovoMedidor(txtDataHoraNovoMedidor.getCurrentDate());
        vo.setValorColetaNovoMedidor(txtValorNovoMedidor.getDouble());
        currentObject = vo;
    }

    /**
     * Asset, control point type, both dates and values are required; the asset must already have a
     * reading of that type, earlier than the closing one and not above its value, and the new meter
     * cannot start before the closing reading.
     */
    @Override
    public boolean isValidBeforeSave() {
        // Reads the object built by screenToCurrentObject, so that must have run first.
        ViradaTrocaMedidor vo = (ViradaTrocaMedidor) currentObject;
        if (vo.getAtivo() == null || vo.getTipoPontoControle() == null) {
            ContatoDialogsHelper.showError("Informe o Ativo e o Tipo Ponto de Controle!");
            return false;
        }
        if (vo.getDataHoraColetaFinal() == null || vo.getValorColetaFinal() == null
                || vo.getDataHoraNovoMedidor() == null || vo.getValorColetaNovoMedidor() == null) {
            ContatoDialogsHelper.showError("Informe data/hora e valor da coleta final e do novo medidor!");
            return false;
        }
        // Fetches the asset's last reading for this control point type; the checks below compare
        // the closing reading against it.
        Coleta anterior = Context.get(ServiceColetaImpl.class).findColetaAnterior(vo.getAtivo(), vo.getTipoPontoControle());
        if (anterior == null) {
            ContatoDialogsHelper.showError("O Ativo não possui coleta anterior para este Tipo Ponto de Controle!");
            return false;
        }
        // The closing reading must be strictly later: a timestamp equal to the last reading is
        // rejected.
        if (!vo.getDataHoraColetaFinal().after(anterior.getDataHoraColeta())) {
            ContatoDialogsHelper.showError("A coleta final deve ser posterior à última coleta do Ativo!");
            return false;
        }
        // The closing value may equal the last one but not fall below it. For example, with a last
        // reading of 1500.0, 1500.0 passes and 1499.9 fails.
        if (vo.getValorColetaFinal() < anterior.getValorColeta()) {
            ContatoDialogsHelper.showError("A coleta final não pode ser menor que a última coleta do Ativo!");
            return false;
        }
        // Only a strictly earlier start is rejected; the new meter may start at the very instant
        // of the closing reading.
        if (vo.getDataHoraNovoMedidor().before(vo.getDataHoraColetaFinal())) {
            ContatoDialogsHelper.showError("O novo medidor não pode iniciar antes da coleta final!");
            return false;
        }
        return true;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("viradaTrocaMedidor", currentObject);
        // The current record is replaced by whatever the service returns, so the screen continues
        // with the saved object.
        currentObject = Context.get(ServiceViradaTrocaMedidor.class).execute(request, "saveViradaTrocaMedidor");
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOViradaTrocaMedidor();
    }
}
