/*
 * Edits the single financial-options record of the logged company in a one-column form. afterShow
 * first fills the e-mail server and template combos from their DAOs, and only then loads the
 * company's options row and shows it through currentObjectToScreen. screenToCurrentObject copies
 * the widgets back into that same object, or into a new one bound to the logged company, before
 * BasePanel saves it through getDAO. After a confirmed save, the options are requested from
 * StaticObjects again.
 */
package mentor.gui.frame.financeiro.opcoesfinanceiras;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.ServidorEmail;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.especificos.carteiracobranca.SearchCarteiraCobrancaFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

/**
 * Financial options of the company: the settlement and title options used by the finance screens
 * (which titles of other companies are shown, release check before payment, totals, suggested
 * titles, default collection wallets to pay and to receive, server, template and copy e-mail of
 * mass boletos, movement tolerance).
 */
public class OpcoesFinanceirasFrame extends BasePanel {

    /**
     * Read-only, and screenToCurrentObject never reads it back, so saving keeps the identifier the
     * loaded row already has.
     */
    private final ContatoLongTextField txtIdentificador = new ContatoLongTextField();
    private final ContatoCheckBox chkVisualizarOutrasEmpresas = new ContatoCheckBox();
    private final ContatoCheckBox chkVisualizarOutrasEmpRec = new ContatoCheckBox();
    private final ContatoCheckBox chkBloquearTitulos = new ContatoCheckBox();
    private final ContatoCheckBox chkExibirTotalizador = new ContatoCheckBox();
    private final ContatoCheckBox chkSugerirTitulosDia = new ContatoCheckBox();
    private final ContatoCheckBox chkInformarParcela = new ContatoCheckBox();
    private final ContatoCheckBox chkEnviarCopiaEmail = new ContatoCheckBox();
    private final ContatoTextField txtEmailCopia = new ContatoTextField();
    /**
     * Both combos take their items from the DAO set in the constructor. Their selections are cast
     * to ServidorEmail and ModeloEmail when saving.
     */
    private final MentorComboBox cmbServidorEmailEnvioMassa = new MentorComboBox();
    private final MentorComboBox cmbModeloEmailEnvioMassa = new MentorComboBox();
    private final ContatoDoubleTextField txtTolerancia = new ContatoDoubleTextField(2);
    /**
     * Search panels for the default wallets. Whatever each panel holds is stored on the options
     * with no check.
     */
    private final SearchCarteiraCobrancaFrame pnlCarteiraCobrancaPagar = new SearchCarteiraCobrancaFrame();
    private final SearchCarteiraCobrancaFrame pnlCarteiraCobrancaReceber = new SearchCarteiraCobrancaFrame();

    public OpcoesFinanceirasFrame() {
        setLayout(new GridBagLayout());
        chkVisualizarOutrasEmpresas.setText("Visualizar títulos a pagar de outras empresas");
        chkVisualizarOutrasEmpRec.setText("Visualizar títulos a receber de outras empresas");
        chkBloquearTitulos.setText("Baixar títulos a pagar somente liberados");
        chkExibirTotalizador.setText("Exibir totalizadores na baixa");
        chkSugerirTitulosDia.setText("Sugerir títulos do dia na baixa");
        chkInformarParcela.setText("Informar parcela do título da nota fiscal");
        chkEnviarCopiaEmail.setText("Enviar cópia dos e-mails de boletos");
        txtEmailCopia.setColumns(30);
        txtIdentificador.setReadOnly();
        cmbServidorEmailEnvioMassa.setName("cmbServidorEmailEnvioMassa");
        cmbServidorEmailEnvioMassa.setCoreBaseDAO(DAOFactory.getInstance().getDAOServidorEmail());
        cmbModeloEmailEnvioMassa.setName("cmbModeloEmailEnvioMassa");
        cmbModeloEmailEnvioMassa.setCoreBaseDAO(DAOFactory.getInstance().getDAOModeloEmail());
        pnlCarteiraCobrancaPagar.getLblCustom().setText("Carteira de cobrança padrão dos títulos a pagar");
        pnlCarteiraCobrancaReceber.getLblCustom().setText("Carteira de cobrança padrão dos títulos a receber");
        // One shared constraints object. gridx 0 with the default relative gridy stacks every
        // added component under the previous one, in a single column anchored top-left, with 3
        // pixels above and 5 to the left.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        add(new ContatoLabel("Identificador"), c);
        add(txtIdentificador, c);
        add(chkVisualizarOutrasEmpresas, c);
        add(chkVisualizarOutrasEmpRec, c);
        add(chkBloquearTitulos, c);
        add(chkExibirTotalizador, c);
        add(chkSugerirTitulosDia, c);
        add(chkInformarParcela, c);
        add(pnlCarteiraCobrancaPagar, c);
        add(pnlCarteiraCobrancaReceber, c);
        add(new ContatoLabel("Servidor de e-mail do envio em massa de boletos"), c);
        add(cmbServidorEmailEnvioMassa, c);
        add(new ContatoLabel("Modelo de e-mail do envio em massa de boletos"), c);
        add(cmbModeloEmailEnvioMassa, c);
        add(chkEnviarCopiaEmail, c);
        add(new ContatoLabel("E-mail cópia"), c);
        add(txtEmailCopia, c);
        add(new ContatoLabel("Tolerância de valor do movimento financeiro"), c);
        // Only the last component gets weights, so it takes all spare width and height and the
        // column above stays packed at the top-left. Anything added after it would inherit these
        // weights too.
        c.weightx = 1;
        c.weighty = 1;
        add(txtTolerancia, c);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            // empty registers leave their combo empty: the other options can still be set
            cmbServidorEmailEnvioMassa.updateComboBox();
        } catch (ExceptionNotFound ex) {
        } catch (ExceptionService ex) {
            // This becomes a FrameDependenceException thrown out of afterShow, so the options row
            // below is not loaded.
            throw new FrameDependenceException("Erro ao pesquisar os Servidores de Email!");
        }
        try {
            cmbModeloEmailEnvioMassa.updateComboBox();
        } catch (ExceptionNotFound ex) {
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar Modelos de Email!");
        }
        // the company's options row (CriarBanco writes it) is shown ready for Edit
        OpcoesFinanceiras op = StaticObjects.getOpcaoFinanceira(true);
        // When no row comes back, currentObject is left as it was. If it is still null, a later
        // save builds a new OpcoesFinanceiras in screenToCurrentObject.
        if (op != null) {
            currentObject = op;
            callCurrentObjectToScreen();
        }
    }

    @Override
    public void currentObjectToScreen() {
        OpcoesFinanceiras vo = (OpcoesFinanceiras) currentObject;
        // When no row was loaded, the widgets keep whatever they show.
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        // Each flag field drives one check box through setSelectedFlag, and isSelectedFlag
        // reverses the mapping in screenToCurrentObject. The stored flag type round-trips with no
        // conversion in this class.
        chkVisualizarOutrasEmpresas.setSelectedFlag(vo.getVisualizarTitulosOutrasEmpresas());
        chkVisualizarOutrasEmpRec.setSelectedFlag(vo.getVisualizarTitulosOutrasEmpRec());
        chkBloquearTitulos.setSelectedFlag(vo.getBloquearTitulos());
        chkExibirTotalizador.setSelectedFlag(vo.getExibirTotalizadorBaixa());
        chkSugerirTitulosDia.setSelectedFlag(vo.getSugerirTitulosDiaBaixa());
        chkInformarParcela.setSelectedFlag(vo.getInfomarParcelaTituloNotaFiscal());
        chkEnviarCopiaEmail.setSelectedFlag(vo.getEnviarCopiaEmail());
        txtEmailCopia.setText(vo.getEmailCopia());
        cmbServidorEmailEnvioMassa.setSelectedItem(vo.getServidorEmailEnvioMassa());
        cmbModeloEmailEnvioMassa.setSelectedItem(vo.getModeloEmailEnvioMassa());
        txtTolerancia.setDouble(vo.getToleranciaValorMovimentoFinanceiro());
        pnlCarteiraCobrancaPagar.setAndShowCurrentObject(vo.getCarteiraCobrancaPagar());
        pnlCarteiraCobrancaReceber.setAndShowCurrentObject(vo.getCarteiraCobrancaReceber());
    }

    @Override
    public void screenToCurrentObject() {
        // Reuses the loaded row, so its identifier and the fields this screen does not edit
        // survive. A fresh record is built only when nothing was loaded.
        OpcoesFinanceiras vo = currentObject != null ? (OpcoesFinanceiras) currentObject : new OpcoesFinanceiras();
        // A loaded row keeps its company. Only a record without one is bound to the logged
        // company, so this method never moves options between companies.
        if (vo.getEmpresa() == null) {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setVisualizarTitulosOutrasEmpresas(chkVisualizarOutrasEmpresas.isSelectedFlag());
        vo.setVisualizarTitulosOutrasEmpRec(chkVisualizarOutrasEmpRec.isSelectedFlag());
        vo.setBloquearTitulos(chkBloquearTitulos.isSelectedFlag());
        vo.setExibirTotalizadorBaixa(chkExibirTotalizador.isSelectedFlag());
        vo.setSugerirTitulosDiaBaixa(chkSugerirTitulosDia.isSelectedFlag());
        vo.setInfomarParcelaTituloNotaFiscal(chkInformarParcela.isSelectedFlag());
        vo.setEnviarCopiaEmail(chkEnviarCopiaEmail.isSelectedFlag());
        vo.setEmailCopia(txtEmailCopia.getText());
        // The casts expect the combos to hold only the DAO types set in the constructor. An empty
        // selection passes null through.
        vo.setServidorEmailEnvioMassa((ServidorEmail) cmbServidorEmailEnvioMassa.getSelectedItem());
        vo.setModeloEmailEnvioMassa((ModeloEmail) cmbModeloEmailEnvioMassa.getSelectedItem());
        vo.setToleranciaValorMovimentoFinanceiro(txtTolerancia.getDouble());
        vo.setCarteiraCobrancaPagar((CarteiraCobranca) pnlCarteiraCobrancaPagar.getCurrentObject());
        vo.setCarteiraCobrancaReceber((CarteiraCobranca) pnlCarteiraCobrancaReceber.getCurrentObject());
        // Assigning back matters for a newly built record, so that it becomes the object the later
        // steps read.
        currentObject = vo;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // The base class performs the save. The options are requested from StaticObjects again
        // only if it returns without an exception.
        super.confirmAction();
        // the screens read the options through StaticObjects
        StaticObjects.getOpcaoFinanceira(true);
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getOpcoesFinanceirasDAO();
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the first check box, because the identifier is read-only.
        chkVisualizarOutrasEmpresas.requestFocus();
    }
}
