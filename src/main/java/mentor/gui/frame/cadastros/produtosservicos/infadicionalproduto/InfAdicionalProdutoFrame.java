/*
 * Edits one InfAdicionalProduto record: a read-only id and registration date, the product picked
 * in a ProdutoSearchFrame, and the list of sheet entries held by the embedded
 * InfAdicionalProdInfFrame. currentObjectToScreen pushes the record's fields and entry list into
 * the widgets. screenToCurrentObject builds a fresh record from those widgets, and
 * isValidBeforeSave checks that built record. The logged company is stamped on every record built
 * from the screen, and getDAO resolves the DAO named "InfAdicionalProduto".
 */
package mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto;

import com.touchcomp.basementor.model.vo.InfAdicionalProduto;
import com.touchcomp.basementor.model.vo.Produto;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Date;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Technical sheet of a product: the product and its sheet entries, each one edited in the
 * InfAdicionalProdInfFrame panel below (model chosen there, values typed per model item).
 */
public class InfAdicionalProdutoFrame extends BasePanel {

    private final ContatoLabel lblIdentificador = new ContatoLabel("Identificador");
    private final ContatoLongTextField txtIdentificador = new ContatoLongTextField();
    private final ContatoLabel lblDataCadastro = new ContatoLabel("Data Cadastro");
    private final ContatoDateTextField txtDataCadastro = new ContatoDateTextField();
    private final ProdutoSearchFrame pnlProduto = new ProdutoSearchFrame();
    private final InfAdicionalProdInfFrame pnlInfAdicionalProdInf = new InfAdicionalProdInfFrame();

    public InfAdicionalProdutoFrame() {
        initComponents();
        pnlInfAdicionalProdInf.setInfAdicionalProdutoFrame(this);
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        // The user never types the id or the date: they come from the loaded record, or from
        // newAction for the date.
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridx = 0;
        c.gridy = 0;
        add(lblIdentificador, c);
        c.gridx = 1;
        add(lblDataCadastro, c);
        c.gridy = 1;
        c.gridx = 0;
        add(txtIdentificador, c);
        c.gridx = 1;
        add(txtDataCadastro, c);
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 3;
        add(pnlProduto, c);
        c.gridy = 3;
        // Only the entry panel gets weight and fill BOTH, so it takes all extra space when the
        // frame grows, while the rows above keep their preferred size.
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        add(pnlInfAdicionalProdInf, c);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlInfAdicionalProdInf.afterShow();
    }

    @Override
    public void currentObjectToScreen() {
        InfAdicionalProduto vo = (InfAdicionalProduto) currentObject;
        // With no current record nothing is shown, and the widgets keep whatever they held.
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        txtDataCadastro.setCurrentDate(vo.getDataCadastro());
        pnlProduto.setAndShowCurrentObject(vo.getProduto());
        pnlInfAdicionalProdInf.setList(vo.getInfAdicionalProdInf());
        // Positions the entry panel on the first entry of the list it was just given.
        pnlInfAdicionalProdInf.first();
    }

    @Override
    public void screenToCurrentObject() {
        // Always builds a new record instead of editing currentObject, so fields of the previous
        // object that are not set here are not carried over.
        InfAdicionalProduto vo = new InfAdicionalProduto();
        vo.setIdentificador(txtIdentificador.getLong());
        // A blank date field falls back to the current time, so every built record has a
        // registration date.
        vo.setDataCadastro(txtDataCadastro.getCurrentDate() != null ? txtDataCadastro.getCurrentDate() : new Date());
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setProduto((Produto) pnlProduto.getCurrentObject());
        // Wraps the panel's list in a new ArrayList, so later changes to the panel's list do not
        // alter the record's list; the entry objects themselves are still shared.
        vo.setInfAdicionalProdInf(new ArrayList<>(pnlInfAdicionalProdInf.getList()));
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Expects currentObject to be the record built by screenToCurrentObject. That record's
        // entry list is never null, so the isEmpty check always has a list to test.
        InfAdicionalProduto vo = (InfAdicionalProduto) currentObject;
        if (vo.getProduto() == null) {
            DialogsHelper.showError("Informe o produto.");
            pnlProduto.requestFocus();
            return false;
        }
        // An empty entry list blocks saving; unlike the product check, this one moves focus to no
        // field.
        if (vo.getInfAdicionalProdInf().isEmpty()) {
            DialogsHelper.showError("Informe ao menos uma ficha técnica do produto.");
            return false;
        }
        return true;
    }

    @Override
    public void newAction() throws ExceptionService {
        txtDataCadastro.setCurrentDate(new Date());
        // A new record starts with today's date and an empty entry list, so the entry panel shows
        // nothing from the record viewed before.
        pnlInfAdicionalProdInf.setList(new ArrayList());
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Beyond the base clear, the entry panel's list is replaced with an empty one and its own
        // widgets are cleared.
        pnlInfAdicionalProdInf.setList(new ArrayList());
        pnlInfAdicionalProdInf.clearScreen();
    }

    @Override
    public void getFirstFocus() {
        pnlProduto.requestFocus();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("InfAdicionalProduto");
    }
}
