/*
 * Edits the production-options record for the logged company. Twelve yes/no options are bound to
 * OpcoesPCP properties by name through reflection, three combos list every record of their
 * registers, and an integer field holds the lot option. afterShow must run first: it fills the
 * combo models and then loads the record, so currentObjectToScreen can select the stored entries.
 * screenToCurrentObject reuses the loaded record, or builds one for the logged company, and leaves
 * it in currentObject. isValidBeforeSave reads that object.
 */
package mentor.gui.frame.pcp.opcoespcp;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Production planning and control options of the logged company (one record per company).
 */
public class OpcoesPCPFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(OpcoesPCPFrame.class);

    /**
     * Keys are OpcoesPCP property names read and written by PropertyUtils. Insertion order sets
     * the checkbox order on screen and the loop order in both directions.
     */
    private final Map<String, ContatoCheckBox> flags = new LinkedHashMap<>();
    private final ContatoComboBox cmbTipoProducaoSped = new ContatoComboBox();
    private final ContatoComboBox cmbCentroEstoqueSE = new ContatoComboBox();
    private final ContatoComboBox cmbSitPedidosPlanProd = new ContatoComboBox();
    private final ContatoIntegerTextField txtInfLoteProdEvt = new ContatoIntegerTextField();

    public OpcoesPCPFrame() {
        setLayout(new GridBagLayout());
        // One constraint object is shared by every add: gridx 0 with the default relative gridy
        // stacks each component below the previous one in a single column.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        // Each pair is a property name and its label. A new option needs a pair here plus a
        // matching getter and setter on OpcoesPCP, because a missing property throws at reflection
        // time.
        String[][] opcoes = {
            {"filtrarRoteiroProducaoPorEmpresa", "Filtrar roteiros de produção pela empresa"},
            {"bloquearAptContQuaLP", "Bloquear apontamento sem controle de qualidade da SubOS"},
            {"cadastrarAutRotForm", "Cadastrar roteiro e formulação automaticamente (sob encomenda)"},
            {"datasManuais", "Informar as datas dos eventos manualmente"},
            {"exibirFormArvore", "Exibir a formulação em árvore"},
            {"naoAtDtPorDtSubOS", "Não atualizar a data da OS pela data das SubOS"},
            {"obrigarInformarColEvtProd", "Obrigar informar colaborador nos eventos de produção"},
            {"permitirInativarFormulacao", "Permitir inativar formulações"},
            {"usarFormulacaoLivreSE", "Usar formulação livre (sob encomenda)"},
            {"utlizarColaboradorEmpresasDiferentes", "Utilizar colaboradores de outras empresas"},
            {"validarSubOS", "Validar SubOS aberta ao apontar eventos"},
            {"processoProdutivoLinhaSobEnc", "Processo produtivo em linha sob encomenda"}};
        for (String[] o : opcoes) {
            ContatoCheckBox chk = new ContatoCheckBox();
            chk.setText(o[1]);
            flags.put(o[0], chk);
            add(chk, c);
        }
        add(new ContatoLabel("Tipo de Produção SPED padrão"), c);
        add(cmbTipoProducaoSped, c);
        add(new ContatoLabel("Centro de estoque (sob encomenda)"), c);
        add(cmbCentroEstoqueSE, c);
        add(new ContatoLabel("Situação dos pedidos do planejamento"), c);
        add(cmbSitPedidosPlanProd, c);
        add(new ContatoLabel("Informar lote de fabricação no evento (1 = sim)"), c);
        // Weights set only on the last component give it the spare width and height, and the
        // northwest anchor keeps the form packed at the top-left.
        c.weightx = 1;
        c.weighty = 1;
        add(txtInfLoteProdEvt, c);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // If any lookup fails, the screen is aborted through FrameDependenceException before the
        // record is loaded.
        try {
            cmbTipoProducaoSped.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("TipoProducaoSped")).toArray()));
            cmbCentroEstoqueSE.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("CentroEstoque")).toArray()));
            cmbSitPedidosPlanProd.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("SituacaoPedidos")).toArray()));
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException("Erro ao pesquisar os cadastros das opções do PCP: " + ex.getMessage());
        }
        // With no record returned, currentObject keeps its previous value and the fields stay as
        // they are.
        OpcoesPCP op = StaticObjects.getOpcoesPCP(true);
        if (op != null) {
            currentObject = op;
            currentObjectToScreen();
        }
    }

    @Override
    public void currentObjectToScreen() {
        OpcoesPCP op = (OpcoesPCP) currentObject;
        if (op == null) {
            return;
        }
        // The catch surrounds the whole loop, so an error on one property is logged and the later
        // flags keep their previous state.
        try {
            for (Map.Entry<String, ContatoCheckBox> e : flags.entrySet()) {
                e.getValue().setSelectedFlag(PropertyUtils.getProperty(op, e.getKey()));
            }
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getMessage(), ex);
        }
        // These selections look up entries among the items loaded into the combo models in
        // afterShow.
        cmbTipoProducaoSped.setSelectedItem(op.getTipoProducaoSpedPadrao());
        cmbCentroEstoqueSE.setSelectedItem(op.getCentroEstoqueSE());
        cmbSitPedidosPlanProd.setSelectedItem(op.getSitPedidosPlanProd());
        txtInfLoteProdEvt.setInteger(op.getInfLoteProdEvt());
    }

    @Override
    public void screenToCurrentObject() {
        // A new record is built only when none was loaded; the logged company is set in both
        // cases.
        OpcoesPCP op = currentObject != null ? (OpcoesPCP) currentObject : new OpcoesPCP();
        op.setEmpresa(StaticObjects.getLogedEmpresa());
        try {
            for (Map.Entry<String, ContatoCheckBox> e : flags.entrySet()) {
                PropertyUtils.setProperty(op, e.getKey(), e.getValue().isSelectedFlag());
            }
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getMessage(), ex);
        }
        // The casts rely on afterShow having filled each model with only its own type.
        op.setTipoProducaoSpedPadrao((TipoProducaoSped) cmbTipoProducaoSped.getSelectedItem());
        op.setCentroEstoqueSE((CentroEstoque) cmbCentroEstoqueSE.getSelectedItem());
        op.setSitPedidosPlanProd((SituacaoPedidos) cmbSitPedidosPlanProd.getSelectedItem());
        op.setInfLoteProdEvt(txtInfLoteProdEvt.getInteger());
        currentObject = op;
    }

    @Override
    public boolean isValidBeforeSave() {
        // This reads currentObject directly, so screenToCurrentObject must have run first. The
        // default SPED production type is the only required field.
        if (((OpcoesPCP) currentObject).getTipoProducaoSpedPadrao() == null) {
            DialogsHelper.showError("Informe o Tipo de Produção SPED padrão.");
            cmbTipoProducaoSped.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void confirmAction() throws mentorcore.exceptions.ExceptionService {
        super.confirmAction();
        // This runs only when the save in super.confirmAction() returns without throwing, and its
        // return value is not kept.
        StaticObjects.getOpcoesPCP(true);
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("OpcoesPCP");
    }
}
