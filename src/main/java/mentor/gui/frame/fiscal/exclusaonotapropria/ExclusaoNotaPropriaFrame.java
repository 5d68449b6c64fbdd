/*
 * Lays out five labeled fields in a two-column grid, loads every document model into the combo
 * when shown, and moves values both ways between the fields and an ExclusaoNotaPropria. Saving
 * goes through confirmAction rather than the framework's plain save. It reads the screen,
 * validates, and hands the record to ServiceExclusaoNotaPropria. It then reports how many invoices
 * the service kept and shows the record again. getDAO names the entity for the framework's other
 * operations.
 */
package mentor.gui.frame.fiscal.exclusaonotapropria;

import com.touchcomp.basementor.model.vo.ExclusaoNotaPropria;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.service.impl.exclusaonotapropria.ServiceExclusaoNotaPropria;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Deletion of a range of own invoices (model, series, first and last number) of the logged
 * company. Saving runs the deletion: invoices still valid at the tax authority, with moved titles
 * or under an invoice lock are refused; denied invoices are kept; the deletion is recorded.
 */
public class ExclusaoNotaPropriaFrame extends BasePanel {

    /**
     * Read-only, and filled only from a loaded record, since screenToCurrentObject never reads it
     * back.
     */
    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoComboBox cmbModeloDocFiscal = new ContatoComboBox();
    private final ContatoTextField txtSerie = new ContatoTextField();
    private final ContatoIntegerTextField txtNumeroInicial = new ContatoIntegerTextField();
    private final ContatoIntegerTextField txtNumeroFinal = new ContatoIntegerTextField();

    public ExclusaoNotaPropriaFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        cmbModeloDocFiscal.setName("cmbModeloDocFiscal");
        txtSerie.setName("txtSerie");
        txtNumeroInicial.setName("txtNumeroInicial");
        txtNumeroFinal.setName("txtNumeroFinal");
        txtSerie.setColumns(5);
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Modelo", cmbModeloDocFiscal);
        addCampo(2, "Série", txtSerie);
        addCampo(3, "Número Inicial", txtNumeroInicial);
        addCampo(4, "Número Final", txtNumeroFinal);
    }

    /**
     * Places the label in grid column 0 and the field in column 1 of the given row.
     */
    private void addCampo(int linha, String titulo, Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(lbl, gbc);
        gbc.gridx = 1;
        // Only the last row takes the spare width and height, which keeps all rows packed at the
        // top-left of the panel.
        gbc.weightx = linha == 4 ? 1 : 0;
        gbc.weighty = linha == 4 ? 1 : 0;
        add(campo, gbc);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Every registered model is loaded each time the frame is shown; with none, the frame
        // refuses to open with this message.
        List modelos = DAOFactory.getInstance().getDAOModeloDocFiscal().getAll();
        if (modelos.isEmpty()) {
            throw new FrameDependenceException("Primeiro cadastre os modelos de documento fiscal.");
        }
        cmbModeloDocFiscal.setModel(new DefaultComboBoxModel(modelos.toArray()));
    }

    @Override
    public void currentObjectToScreen() {
        // With no current object, the fields keep whatever they already show.
        ExclusaoNotaPropria vo = (ExclusaoNotaPropria) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            cmbModeloDocFiscal.setSelectedItem(vo.getModeloDocFiscal());
            txtSerie.setText(vo.getSerie());
            txtNumeroInicial.setInteger(vo.getNumeroInicial());
            txtNumeroFinal.setInteger(vo.getNumeroFinal());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Edits an already loaded record or starts a new one. The company is always assigned from
        // the logged session, never taken from the record as loaded.
        ExclusaoNotaPropria vo = currentObject instanceof ExclusaoNotaPropria ? (ExclusaoNotaPropria) currentObject : new ExclusaoNotaPropria();
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscal.getSelectedItem());
        vo.setSerie(txtSerie.getText());
        vo.setNumeroInicial(txtNumeroInicial.getInteger());
        vo.setNumeroFinal(txtNumeroFinal.getInteger());
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        ExclusaoNotaPropria vo = (ExclusaoNotaPropria) currentObject;
        // A series of only spaces counts as missing.
        if (vo.getModeloDocFiscal() == null || vo.getSerie() == null || vo.getSerie().trim().isEmpty()) {
            DialogsHelper.showError("Informe o modelo e a série das notas.");
            return false;
        }
        // Empty numbers are rejected. For example, 10 to 5 is rejected, while 5 to 5 passes and
        // covers a single invoice.
        if (vo.getNumeroInicial() == null || vo.getNumeroFinal() == null || vo.getNumeroInicial() > vo.getNumeroFinal()) {
            DialogsHelper.showError("Informe uma numeração inicial menor ou igual à final.");
            txtNumeroInicial.requestFocus();
            return false;
        }
        return true;
    }

    /** Runs the deletion instead of a plain save. */
    @Override
    public void confirmAction() throws ExceptionService {
        // The screen is read first, so validation and the service see the values now typed, not
        // the last loaded ones.
        screenToCurrentObject();
        if (!isValidBeforeSave()) {
            throw new ExceptionService("Dados inválidos.");
        }
        // The service receives the record and the billing options in a new request context, and it
        // returns the invoices it kept rather than deleted.
        List<NotaFiscalPropria> mantidas = new ServiceExclusaoNotaPropria().excluirNotasProprias(CoreRequestContext.newInstance()
                .setAttribute("exclusaoNotaPropria", currentObject).setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento()));
        // For example, with two invoices kept the message reports 2 denied or NFC-e invoices kept;
        // an empty list gives the short message.
        DialogsHelper.showInfo(mantidas.isEmpty() ? "Notas excluídas." : "Notas excluídas; " + mantidas.size() + " nota(s) denegada(s) ou de NFC-e mantida(s).");
        currentObjectToScreen();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return mentorcore.dao.DAOResolver.get("ExclusaoNotaPropria");
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the series, since the identifier field is read-only.
        txtSerie.requestFocus();
    }
}
