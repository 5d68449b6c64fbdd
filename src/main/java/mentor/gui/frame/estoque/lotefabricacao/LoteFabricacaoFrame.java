/*
 * Edit screen for a manufacturing lot. The constructor stacks label/field pairs in a single
 * column, and afterShow fills the status combo from the status service. currentObjectToScreen and
 * screenToCurrentObject copy values between the LoteFabricacao and the fields. The registration
 * date is carried through a field so it survives that round trip. isValidBeforeSave then checks
 * the object that screenToCurrentObject built, and clearScreen resets the carried date so the next
 * new lot gets a fresh one.
 */
package mentor.gui.frame.estoque.lotefabricacao;

import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementorservice.service.impl.statuslotefabricacao.ServiceStatusLoteFabricacaoImpl;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Manufacturing lots: product, lot code, manufacture and expiry dates, status and blocked flag.
 */
public class LoteFabricacaoFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ProdutoSearchFrame pnlProduto = new ProdutoSearchFrame();
    private final ContatoTextField txtLote = new ContatoTextField();
    private final ContatoDateTextField txtDataFabricacao = new ContatoDateTextField();
    private final ContatoDateTextField txtDataValidade = new ContatoDateTextField();
    private final ContatoComboBox cmbStatus = new ContatoComboBox();
    private final ContatoCheckBox chcBloqueado = new ContatoCheckBox();
    /**
     * Registration date of the loaded lot, kept off-screen. It is null for a new lot until
     * screenToCurrentObject stamps the current time.
     */
    private Date dataCadastro;

    public LoteFabricacaoFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        // gridx stays 0 and gridy is left RELATIVE, so every added component goes just below the
        // previous one. The result is one column of labels and fields.
        c.insets = new Insets(5, 5, 0, 0);
        c.gridx = 0;
        txtIdentificador.setReadOnly();
        txtLote.setColuns(20);
        chcBloqueado.setText("Lote bloqueado");
        // Each pair is a label text and its component. A null label adds only the component, which
        // is used for the product finder and the checkbox.
        Object[][] campos = {{"Identificador", txtIdentificador}, {null, pnlProduto}, {"Lote de Fabricação", txtLote},
            {"Data de Fabricação", txtDataFabricacao}, {"Data de Validade", txtDataValidade}, {"Status", cmbStatus}, {null, chcBloqueado}};
        for (Object[] campo : campos) {
            if (campo[0] != null) {
                add(new ContatoLabel((String) campo[0]), c);
            }
            add((java.awt.Component) campo[1], c);
        }
        // The trailing empty label takes all spare width and height, which keeps the fields pinned
        // to the top-left instead of spreading out.
        c.weightx = 1;
        c.weighty = 1;
        add(new ContatoLabel(""), c);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // The combo's options are rebuilt from all statuses every time the screen is shown.
        cmbStatus.setModel(new DefaultComboBoxModel(getBean(ServiceStatusLoteFabricacaoImpl.class).findAll().toArray()));
    }

    @Override
    public void currentObjectToScreen() {
        LoteFabricacao l = (LoteFabricacao) currentObject;
        // With nothing loaded, the fields are left as they are.
        if (l == null) {
            return;
        }
        txtIdentificador.setLong(l.getIdentificador());
        pnlProduto.setAndShowCurrentObject(l.getProduto());
        txtLote.setText(l.getLoteFabricacao());
        txtDataFabricacao.setCurrentDate(l.getDataFabricacao());
        txtDataValidade.setCurrentDate(l.getDataValidade());
        cmbStatus.setSelectedItem(l.getStatusLoteFabricacao());
        chcBloqueado.setSelectedFlag(l.getLoteBloqueado());
        dataCadastro = l.getDataCadastro();
    }

    @Override
    public void screenToCurrentObject() {
        // Reuses the loaded object so its identifier is kept on save. A fresh LoteFabricacao is
        // built only when none is loaded.
        LoteFabricacao l = currentObject != null ? (LoteFabricacao) currentObject : new LoteFabricacao();
        l.setProduto((Produto) pnlProduto.getCurrentObject());
        // The lot code is trimmed and upper-cased, so "  ab12 " becomes "AB12". Whitespace-only
        // input turns into an empty string, which isValidBeforeSave rejects.
        l.setLoteFabricacao(txtLote.getText() != null ? txtLote.getText().trim().toUpperCase() : null);
        l.setDataFabricacao(txtDataFabricacao.getCurrentDate());
        l.setDataValidade(txtDataValidade.getCurrentDate());
        l.setStatusLoteFabricacao((StatusLoteFabricacao) cmbStatus.getSelectedItem());
        l.setLoteBloqueado(chcBloqueado.isSelectedFlag());
        // An existing lot keeps its original registration date, and a new one gets the current
        // time.
        l.setDataCadastro(dataCadastro != null ? dataCadastro : new Date());
        currentObject = l;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads currentObject, so this checks what screenToCurrentObject last wrote, not the raw
        // fields.
        LoteFabricacao l = (LoteFabricacao) currentObject;
        if (l.getProduto() == null) {
            DialogsHelper.showError("Informe o produto.");
            return false;
        }
        if (l.getLoteFabricacao() == null || l.getLoteFabricacao().isEmpty()) {
            DialogsHelper.showError("Informe o lote de fabricação.");
            txtLote.requestFocus();
            return false;
        }
        // The order check runs only when both dates are filled. Equal dates pass, because before
        // is strict.
        if (l.getDataFabricacao() != null && l.getDataValidade() != null && l.getDataValidade().before(l.getDataFabricacao())) {
            DialogsHelper.showError("A data de validade deve ser maior que a data de fabricação.");
            txtDataValidade.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Without this reset, a lot created after clearing would inherit the previous lot's
        // registration date.
        dataCadastro = null;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The DAO is looked up by the entity name string.
        return DAOResolver.get("LoteFabricacao");
    }
}
