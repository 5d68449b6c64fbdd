package mentor.gui.frame.nfce.nfce;

import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.service.impl.cfop.ServiceCfopImpl;
import com.touchcomp.basementorservice.service.impl.modelofiscal.ServiceModeloFiscalImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.number.ToolNumber;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

public class ItemNfceFrame extends BasePanel implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, ContatoBeforeEdit {

    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private ContatoTextField txtSerialForSinc;
    private MentorComboBox cmbUnidadeMedidaTributario;
    private ContatoCheckBox chkMovimentaEstoqueFisico;

    private ProdutoSearchFrame pnlProduto;
    private GradeCorSearchFrame pnlGradeCor;
    private SearchLoteFabricacaoFrame pnlLoteFabricacao;
    private SearchEntityFrame pnlNcmItem;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlModalidadeIcms;
    protected ContatoComboBox cmbModeloFiscal;

    private SearchEntityFrame pnlIncidenciaIcms;
    private SearchEntityFrame pnlIncidenciaIpi;
    private SearchEntityFrame pnlIncidenciaPis;
    private SearchEntityFrame pnlIncidenciaCofins;

    private SearchEntityFrame pnlCfop;
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoTable tblItem;

    private NaturezaOperacao naturezaOperacao;
    private UnidadeFatCliente unidadeFatCliente;

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        try {
            // Fills the tax unit combo when the frame is shown; a lookup error or an empty list
            // stops the frame from opening.
            cmbUnidadeMedidaTributario.updateComboBox();
        } catch (ExceptionService e) {
            throw new FrameDependenceException("Erro ao pesquisar as Unidade de Medida Tributário!");
        } catch (ExceptionNotFound e) {
            throw new FrameDependenceException("Unidade de Medida Tributário não cadastrado!");
        }
    }

    @Override
    public void setList(List list) {
        super.setList(list);
        // The table is refilled whenever the list is replaced.
        carregarItens();
    }

    public void carregarItens() {
        tblItem.addRows(getList(), false);
        tblItem.setEnabled(true);
    }

    @Override
    public void confirmAction() throws ExceptionService {
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    @Override
    public void newAction() throws ExceptionService {
        // New items start with the default stock center from the NFC-e options and a fresh sync
        // serial.
        pnlCentroEstoque.setAndShowCurrentObject(StaticObjects.getOpcoesNFCe().getCentroEstoque());
        txtSerialForSinc.setText(getSerial());
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlProduto)) {
            Produto produto = (Produto) pnlProduto.getCurrentObject();
            if (produto != null) {
                // Takes the first color of the product's first grade; an empty grade or color list
                // throws here, and a product with several grades or colors is always preset to
                // that first one.
                GradeCor gc = (GradeCor) ((ProdutoGrade) produto.getGradesProduto().get(0)).getGradesCores().get(0);
                pnlGradeCor.setAndShowCurrentObject(gc);
                ServiceLoteFabricacao service = getBean(ServiceLoteFabricacao.class);
                pnlLoteFabricacao.setGradeCor(gc);
                // The lot is looked up by product alone, while the lot panel is first narrowed to
                // the chosen grade color, so setGradeCor must run before the lot is shown.
                LoteFabricacao lote = service.findLoteUnico(produto);
                pnlLoteFabricacao.setLoteFabricacao(lote);
                pnlLoteFabricacao.setAndShowCurrentObject(lote);
                pnlNcmItem.setAndShowCurrentObject(produto.getNcm());
                pnlCestItem.setAndShowCurrentObject(produto.getCest());
                // Order matters: the fiscal model fills the CFOP panel, and procurarModelosCbsIbs
                // reads that CFOP, so the CBS/IBS search must come after it.
                findModeloFiscal(produto);
                procurarModelosCbsIbs();
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(cmbModeloFiscal)) {
            ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            setDadosModeloFiscal(m);
        }
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }


    private void findModeloFiscal(Produto produto) {
        ServiceModeloFiscalImpl service = getBean(ServiceModeloFiscalImpl.class);
        CategoriaPessoa categoriaPessoa = null;
        // The person category is passed only when unit, client and billing data all exist;
        // otherwise the search gets null for it.
        if ((getUnidadeFatCliente() != null) && (getUnidadeFatCliente().getCliente() != null)
                && (getUnidadeFatCliente().getCliente().getFaturamento() != null)) {
            categoriaPessoa = getUnidadeFatCliente().getCliente().getFaturamento().getCategoriaPessoa();
        }
        // Returns null when no model matches, and then the combo and the tax panels keep what they
        // showed before.
        ModeloFiscal mod = service.getFirstNFCe(produto, getNaturezaOperacao(), 
                StaticObjects.getLogedEmpresa(),
                categoriaPessoa,
                StaticObjects.getOpcoesNFCe().getUsarPesqCategoria(),
                StaticObjects.getOpcoesNFCe().getUsarPesqNcm(),
                StaticObjects.getOpcoesNFCe().getUsarPesqProduto());
        if (mod != null) {
            // Selecting the item fires itemStateChanged, which already calls setDadosModeloFiscal
            // when the selection changes; the explicit call also covers the case where the model
            // was already selected and no event fires.
            cmbModeloFiscal.setSelectedItem(mod);
            setDadosModeloFiscal(mod);
        }
    }

    private void setDadosModeloFiscal(ModeloFiscal m) {
        if (m != null) {
            pnlIncidenciaIcms.setAndShowCurrentObject(m.getModeloFiscalIcms().getIncidenciaIcms());
            pnlModalidadeIcms.setAndShowCurrentObject(m.getModeloFiscalIcms().getModalidadeIcms());
            pnlIncidenciaIpi.setAndShowCurrentObject(m.getModeloFiscalIpi().getIncidenciaIpi());
            pnlIncidenciaPis.setAndShowCurrentObject(m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
            // PIS and COFINS both show the same incidence taken from the PIS/COFINS part of the
            // model.
            pnlIncidenciaCofins.setAndShowCurrentObject(m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
            ServiceCfopImpl serviceCfop = getBean(ServiceCfopImpl.class);
            try {
                // Origin and destination state are both the logged company's state, so the CFOP
                // search always treats the sale as within one state.
                Cfop cfop = serviceCfop.findCfopSaida(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        m, null);
                if (cfop != null) {
                    pnlCfop.setAndShowCurrentObject(cfop);
                }
            } catch (Exception ex) {
                Logger.getLogger(ItemNfceFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            chkMovimentaEstoqueFisico.setSelectedFlag(m.getMovimentacaoFisica());
        }
    }

    public static String getSerial() {
        // Builds a sync serial as six zero-padded random digits, a dot and the current time down
        // to milliseconds, e.g. "004217.250324153012345".
        String aux = ToolString.completaZeros(ToolNumber.getNrAleatorioStr(6), 6, true);
        aux = aux + ".";
        aux = aux + ToolDate.dateToStr(new Date(), "ddMMyyHHmmssSSS");

        return aux;
    }

    private void btnDepurarParametrizacaoActionPerformed() {
        ParamTribCbsIbsClass pBusca = (ParamTribCbsIbsClass) this.finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());

        String res = new HelperParamTribCbsIbs().depurarParamNFe(pBusca, new Date(), StaticObjects.getLogedEmpresa(),
                this.unidadeFatCliente, (Produto) pnlProduto.getCurrentObject(),
                EnumConstModDocFiscal.get(this.getNaturezaOperacao().getModeloDocFiscal().getCodigo()), (Cfop) pnlCfop.getCurrentObject());

        DialogsHelper.showBigInfo(res);
    }

    private void btnRecarregarActionPerformed() {
        // Reloads both the fiscal model and the CBS/IBS parametrizations from the product now in
        // the panel, in the same order as on product change.
        findModeloFiscal((Produto) pnlProduto.getCurrentObject());
        procurarModelosCbsIbs();
    }

    private void procurarModelosCbsIbs() {
        Cfop cfop = (Cfop) pnlCfop.getCurrentObject();
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        // All three of CFOP, client unit and product are needed for the search; without any of
        // them the combo keeps its old entries and the CBS/IBS panel is left as is.
        if (cfop == null) {
            return;
        }
        if (this.unidadeFatCliente == null) {
            return;
        }
        if (produto == null) {
            return;
        }
        // Old entries are cleared before the search, so a failed search leaves the combo empty.
        this.cmbParametrizacaoCbsIbs.clearData();
        try {
            ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
            List<ParamTribCbsIbsClass> params = service.getParametrizacoes(new Date(), StaticObjects.getLogedEmpresa(),
                    this.unidadeFatCliente, produto, EnumConstModDocFiscal.get(this.getNaturezaOperacao().getModeloDocFiscal().getCodigo()), cfop);
            this.cmbParametrizacaoCbsIbs.setModel(new DefaultComboBoxModel<>(params.toArray()));
            // Selects the first parametrization; an empty result makes setSelectedIndex(0) throw,
            // which is caught below and shown as an error.
            this.cmbParametrizacaoCbsIbs.setSelectedIndex(0);
            // Runs only after a parametrization is selected, because mostrarCbsIbs reads the
            // selected item.
            mostrarCbsIbs();
        } catch (ExceptionBase e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributarias: " + e.getFormattedMessage());
        } catch (Exception e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + e.getMessage());
        }
    }

    private void mostrarCbsIbs() {
        Cfop cfop = (Cfop) pnlCfop.getCurrentObject();
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        ModeloFiscal modelo = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        try {
            // The current object is cast to ItemNotaFiscalPropria, so this panel only edits items
            // of that type.
            this.pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((ItemNotaFiscalPropria) currentObject, new Date(), this.naturezaOperacao,
                    this.unidadeFatCliente, produto,
                    (ParamTribCbsIbsClass) this.cmbParametrizacaoCbsIbs.getSelectedItem(), cfop, modelo);
        } catch (ExceptionBase e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + e.getFormattedMessage());
        } catch (Exception e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + e.getMessage());
        }
    }

    @Override
    public void beforeEdit() throws Exception {
        // Puts the CBS/IBS subpanel into edit mode together with this frame.
        this.pnlCbsIbsPanelFrame.editAction();
    }
}
