/*
 * Edits the company's OpcoesCompraSuprimentos record through the base panel's current-object
 * cycle. afterShow fills the combo lists and, when no record is current yet, loads the one held by
 * StaticObjects. currentObjectToScreen and screenToCurrentObject copy the six fields each way, and
 * the DAO named OpcoesCompraSuprimentos stores the record. The CT-e import reads its nature, item
 * and condition from this record, and the NF-e import refuses to run without the purchase nature.
 */
package mentor.gui.frame.suprimentos.ocpoescomprasuprimentos;

import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Purchasing/supply options of the company: what an imported CT-e enters with (operation nature,
 * item, payment condition, freight type) and whether imported supplier data may be changed.
 */
public class OpcoesCompraSuprimentosFrame extends BasePanel {

    private final ContatoComboBox cmbNaturezaOperacao = new ContatoComboBox();
    /**
     * Both nature combos show the same list, which afterShow loads once.
     */
    private final ContatoComboBox cmbNaturezaOperacaoImpCTe = new ContatoComboBox();
    private final ContatoComboBox cmbProduto = new ContatoComboBox();
    private final ContatoComboBox cmbCondicoesPagamento = new ContatoComboBox();
    private final ContatoComboBox cmbTipoFrete = new ContatoComboBox();
    private final ContatoCheckBox chkNaoAlterarDadosFornecedor = new ContatoCheckBox();

    public OpcoesCompraSuprimentosFrame() {
        setLayout(new GridBagLayout());
        chkNaoAlterarDadosFornecedor.setText("Não permitir alterar os dados do fornecedor na importação de XML");
        linha(0, "Natureza de operação de compra", cmbNaturezaOperacao);
        linha(1, "Natureza de operação ao importar XML CT-e", cmbNaturezaOperacaoImpCTe);
        linha(2, "Item/Produto ao importar XML CT-e", cmbProduto);
        linha(3, "Condição de pagamento ao importar XML CT-e", cmbCondicoesPagamento);
        linha(4, "Tipo de frete", cmbTipoFrete);
        linha(5, "", chkNaoAlterarDadosFornecedor);
        // the rows stay at the top left of the screen
        GridBagConstraints resto = new GridBagConstraints();
        // An empty label in a third column below the rows takes all spare width and height through
        // its weights of 1.
        resto.gridy = 6;
        resto.gridx = 2;
        resto.weightx = 1;
        resto.weighty = 1;
        add(new ContatoLabel(""), resto);
    }

    /**
     * Puts the label in row y and the field in column 1, stretched sideways. c can be changed
     * after the first add because GridBagLayout keeps its own copy of the constraints.
     */
    private void linha(int y, String rotulo, java.awt.Component campo) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = y;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        add(new ContatoLabel(rotulo), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        add(campo, c);
    }

    @Override
    public void afterShow() {
        // Natures are filtered to ativo = 1 and entradaSaida = 0 and sorted by description. All
        // lists load before any selection, so the saved values have items to match.
        cmbNaturezaOperacaoImpCTe.setObjects(ServiceTx.list("from NaturezaOperacao n where n.ativo = :a and n.entradaSaida = :es order by n.descricao",
                "a", (short) 1, "es", (short) 0));
        cmbNaturezaOperacao.setObjects(cmbNaturezaOperacaoImpCTe.getObjects());
        cmbProduto.setObjects(ServiceTx.list("from Produto p order by p.identificador"));
        cmbCondicoesPagamento.setObjects(ServiceTx.list("from CondicoesPagamento c order by c.identificador"));
        cmbTipoFrete.setObjects(ServiceTx.list("from TipoFrete t order by t.identificador"));
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        // The stored options load only when nothing is current, so showing the screen again keeps
        // the record already on it.
        if (op != null && getCurrentObject() == null) {
            setCurrentObject(op);
            currentObjectToScreen();
        }
    }

    @Override
    public void currentObjectToScreen() {
        OpcoesCompraSuprimentos op = (OpcoesCompraSuprimentos) getCurrentObject();
        if (op == null) {
            clearScreen();
            return;
        }
        cmbNaturezaOperacao.setSelectedItem(op.getNaturezaOperacao());
        cmbNaturezaOperacaoImpCTe.setSelectedItem(op.getNaturezaOperacaoImpCTe());
        cmbProduto.setSelectedItem(op.getProduto());
        cmbCondicoesPagamento.setSelectedItem(op.getCondicoesPagamento());
        cmbTipoFrete.setSelectedItem(op.getTipoFrete());
        chkNaoAlterarDadosFornecedor.setSelectedFlag(op.getNaoAlterarDadosFornecedor());
    }

    @Override
    public void screenToCurrentObject() {
        OpcoesCompraSuprimentos op = (OpcoesCompraSuprimentos) getCurrentObject();
        if (op == null) {
            // On the first save a new record is created for the logged company and becomes
            // current.
            op = new OpcoesCompraSuprimentos();
            op.setEmpresa(StaticObjects.getLogedEmpresa());
            setCurrentObject(op);
        }
        op.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        op.setNaturezaOperacaoImpCTe((NaturezaOperacao) cmbNaturezaOperacaoImpCTe.getSelectedItem());
        op.setProduto((Produto) cmbProduto.getSelectedItem());
        op.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        op.setTipoFrete((TipoFrete) cmbTipoFrete.getSelectedItem());
        op.setNaoAlterarDadosFornecedor(chkNaoAlterarDadosFornecedor.isSelectedFlag());
    }

    @Override
    public boolean isValidBeforeSave() {
        // Only the CT-e nature is required here. The purchase nature may be left empty, yet the
        // NF-e import stops with an error without it.
        if (cmbNaturezaOperacaoImpCTe.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a natureza de operação para importar XML CT-e.");
            return false;
        }
        return true;
    }

    @Override
    public void confirmAction() {
        super.confirmAction();
        // Runs after the base save. The import screens read these options through StaticObjects,
        // which is queried again here with true.
        StaticObjects.getOpcoes(OpcoesCompraSuprimentos.class, true);
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("OpcoesCompraSuprimentos");
    }
}
