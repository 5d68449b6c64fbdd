package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;
import com.touchcomp.basementor.model.vo.CaracteristicasGrupoProdutos;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutos;
import com.touchcomp.basementor.model.vo.ConfiGerarLoteAutoProd;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.Fabricante;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.Localizacao;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ProdutoTipoCompra;
import com.touchcomp.basementor.model.vo.RegraExcecaoNCM;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubEspecie;
import com.touchcomp.basementor.model.vo.TipoConfNFTerceirosProduto;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoMedicamento;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.Service;
import mentor.util.FormatUtil;
import mentor.utilities.genero.GeneroUtilities;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.tools.DateUtil;

/**
 * Edit screen for one GrupoProdutos together with its single CaracteristicasGrupoProdutos. Both
 * are rebuilt from the widgets on every save rather than edited in place.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    /**
     * Not bound to any widget. Whatever value it holds is copied into the characteristics
     * unchanged.
     */
    private ClassificacaoProdutoANP classificacaoProdutoANP;
    /**
     * Kept only so the loaded update timestamp is written back as it was. No widget edits it.
     */
    private Timestamp dataAtualizacao;

    private ContatoCheckBox chcAtualizarDados;
    private ContatoCheckBox chcBloqueado;
    private ContatoCheckBox chcDestaque;
    private ContatoCheckBox chcGerarLoteFabricacaoBloqueado1;
    private ContatoCheckBox chcIncluirDespAcesCalcST;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcLiberarConfManual;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private ContatoCheckBox chcQtdeNaoFracionada;
    private ContatoComboBox cmbCategoriaSutr;
    private ContatoComboBox cmbClasseEnquadramentoIPI;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbRegraExcecaoNCM;
    private ContatoComboBox cmbStatusLoteFabricacao1;
    private MentorComboBox cmbSubEspecie;
    private MentorComboBox cmbTipoCompraProduto;

    private ContatoComboBox cmbTipoConfNFTerceiros1;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;

    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private SearchEntityFrame pnlParamCodAux;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private ContatoTable tblModeloFiscal;
    private ContatoDoubleTextField txtAliqContSoc;
    private ContatoDoubleTextField txtAliqFunrural;
    private ContatoDoubleTextField txtAliqIcms;
    private ContatoDoubleTextField txtAliqInss;
    private ContatoDoubleTextField txtAliqIpi;
    private ContatoDoubleTextField txtAliqIrrf;
    private ContatoDoubleTextField txtAliqLei10834;
    private ContatoDoubleTextField txtAliqOutros;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaEstImpostos;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    ContatoDoubleTextField txtAltura;
    private ContatoTextField txtCodSincTerceiros;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoReferencia;
    private ContatoTextField txtCodigoServico;
    ContatoDoubleTextField txtComprimento;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDoubleTextField txtDensidade;
    private ContatoTextField txtDescricao;
    private ContatoDoubleTextField txtDiametro;
    private ContatoIntegerTextField txtDiasEntComEstoque;
    private ContatoIntegerTextField txtDiasEntSemEstoque;
    private EmpresaTextField txtEmpresa;
    private ContatoDoubleTextField txtEspessura;
    private ContatoDoubleTextField txtEstoqMax;
    private ContatoDoubleTextField txtEstoqMin;
    private IdentificadorTextField txtIdentificador;
    private IdentificadorTextField txtIdentificadorCaracProd;
    ContatoDoubleTextField txtLargura;
    private ContatoTextField txtMaterialUtilizado;
    private ContatoDoubleTextField txtNumConfins;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedIrrf;
    private ContatoDoubleTextField txtPercRedLei1083;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercRedSestSenat;
    private ContatoDoubleTextField txtPesoEmbalagem;
    private ContatoDoubleTextField txtPesoUnitario;
    private ContatoDoubleTextField txtPontoRessuprimento;
    private ContatoDoubleTextField txtQtdMinVenda;
    private ContatoDoubleTextField txtQtdVolume;
    private ContatoTextField txtSku;

    @Override
    public void screenToCurrentObject() {
        // Fresh objects are created here, so any property not copied below keeps the new object's
        // default instead of the value that was loaded.
        GrupoProdutos vo = new GrupoProdutos();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDescricao(txtDescricao.getText());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setAtualizarDadosProd(chcAtualizarDados.isSelectedFlag());
        vo.setProdutos(getProdutos(vo));
        // A new characteristics object each time. It is tied to the stored record only through the
        // id typed in txtIdentificadorCaracProd.
        CaracteristicasGrupoProdutos co = new CaracteristicasGrupoProdutos();
        co.setIdentificador(txtIdentificadorCaracProd.getLong());
        co.setPlanoConta((PlanoConta) pnlPlanoConta.getCurrentObject());
        co.setPlanoContaGerencial((PlanoContaGerencial) pnlPlanoContaGerencial.getCurrentObject());
        co.setEspecie((Especie) cmbEspecie.getSelectedItem());
        co.setSubEspecie((SubEspecie) cmbSubEspecie.getSelectedItem());
        co.setFabricante((Fabricante) cmbFabricante.getSelectedItem());
        co.setAliquotaCofins(txtNumConfins.getDouble());
        co.setAliquotaPis(txtAliquotaPis.getDouble());
        co.setClassificacaoProdutos((ClassificacaoProdutos) pnlClassificacaoProdutos.getCurrentObject());
        co.setAliquotaCide(txtAliquotaCIDE.getDouble());
        co.setClassificacaoProdutoANP(classificacaoProdutoANP);
        co.setUnidadeMedida((UnidadeMedida) cmbUnidadeMedida.getSelectedItem());
        co.setGenero((Genero) cmbGenero.getSelectedItem());
        co.setNcm((Ncm) cmbNcm.getSelectedItem());
        co.setRegraExcecaoNCM((RegraExcecaoNCM) cmbRegraExcecaoNCM.getSelectedItem());
        co.setCategoriaSutr((CategoriaSt) cmbCategoriaSutr.getSelectedItem());
        co.setCategorias(getCategorias(co));
        co.setCodigoServico(txtCodigoServico.getText());
        co.setAliquotaIcms(txtAliqIcms.getDouble());
        co.setReducaoBaseCalcIcms(txtReducaoBaseCalcIcms.getDouble());
        co.setAliquotaIss(txtAliquotaIss.getDouble());
        co.setAliquotaCofins(txtNumConfins.getDouble());
        co.setAliquotaPis(txtAliquotaPis.getDouble());
        co.setAliquotaIpi(txtAliqIpi.getDouble());
        co.setAliquotaLei10833(txtAliqLei10834.getDouble());
        co.setAliquotaIrrf(txtAliqIrrf.getDouble());
        co.setAliquotaInss(txtAliqInss.getDouble());
        co.setAliquotaFunrural(txtAliqFunrural.getDouble());
        co.setAliquotaOutros(txtAliqOutros.getDouble());
        co.setAliquotaContSoc(txtAliqContSoc.getDouble());
        co.setPercSestSenat(txtAliquotaSestSenat.getDouble());
        co.setCodigoReferencia(txtCodigoReferencia.getText());
        co.setCodSincronizacao(txtCodSincTerceiros.getText());
        co.setDestaque(chcDestaque.isSelectedFlag());
        co.setBloqueado(chcBloqueado.isSelectedFlag());
        co.setDiasEnvioEmEstoque(txtDiasEntComEstoque.getInteger());
        co.setDiasEnvioSemEstoque(txtDiasEntSemEstoque.getInteger());
        co.setSku(txtSku.getText());
        co.setUriResource(txtUriEcommerce.getText());
        co.setPercRedFunrural(txtPercRedFunrural.getDouble());
        co.setPercRedIrrf(txtPercRedIrrf.getDouble());
        co.setPercRedLei10833(txtPercRedLei1083.getDouble());
        co.setPercRedOutros(txtPercRedOutros.getDouble());
        co.setPercRedContSoc(txtPercRedContSoc.getDouble());
        co.setPercRedBCINSS(txtPercRedInss.getDouble());
        co.setPercRedSestSenat(txtPercRedSestSenat.getDouble());
        // This parsed text replaces the date already set from getCurrentDate, so the text field is
        // what finally counts.
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        co.setValorTabICMSST(txtValorTabIcmsSt.getDouble());
        co.setValorTabICMS(txtValorTabIcms.getDouble());
        co.setTipoIemSped((TipoItemSped) cmbTipoItemSped.getSelectedItem());
        co.setTipoMedicamento((TipoMedicamento) cmbTipoMedicamento.getSelectedItem());
        co.setValorMaximoConsumo(txtValorMaxConsumidor.getDouble());
        co.setClasseEnqIpi((ClasseEnquadramentoIPI) cmbClasseEnquadramentoIPI.getSelectedItem());
        co.setIncluirDespAcesCalcSt(chcIncluirDespAcesCalcST.isSelectedFlag());
        co.setAliqImpEstimadaFed(txtAliquotaEstImpostos.getDouble());
        co.setCodigoAuxiliar(txtCodigoAuxiliar.getText());
        // Stored as 1 when the product/service radio is selected and 0 otherwise.
        if (rdbTipoProdServico.isSelected()) {
            co.setTipoProduto((short) 1);
        } else {
            co.setTipoProduto((short) 0);
        }
        co.setIpiTributadoQuantidade(chcIpiTribQtde.isSelectedFlag());
        co.setPisCofinsTributadoQuantidade(chcPisCofinsTribQtde.isSelectedFlag());
        co.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        co.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        // The link is set in both directions, here and again when vo receives co further down.
        co.setGrupoProdutos(vo);
        // Every save marks the characteristics as active, whatever state they were loaded with.
        co.setAtivo((short) 1);
        // The fiscal models are exactly the rows currently in the table.
        co.setModelosFiscais(tblModeloFiscal.getObjects());
        co.setPesoUnitario(txtPesoUnitario.getDouble());
        co.setQtdMin(txtEstoqMin.getDouble());
        co.setQtdMax(txtEstoqMax.getDouble());
        co.setQtdMinVenda(txtQtdMinVenda.getDouble());
        co.setPesoEmbalagem(txtPesoEmbalagem.getDouble());
        co.setPontoRessupEstoque(txtPontoRessuprimento.getDouble());
        co.setQtdVolume(txtQtdVolume.getDouble());
        co.setMaterialUtilizado(txtMaterialUtilizado.getText());
        co.setVolume(txtVolume.getDouble());
        co.setLoteUnico(chcLoteFabricacaoUnico.isSelectedFlag());
        co.setConfigGerarLoteAuto((ConfiGerarLoteAutoProd) cmbConfigGeracaoLoteAuto.getSelectedItem());
        co.setProdutoTipoCompra((ProdutoTipoCompra) cmbTipoCompraProduto.getSelectedItem());
        // 0 means entrada and 1 means saída. When neither radio is selected, entradaSaida keeps
        // the new object's default.
        if (rdbTipoEntrada.isSelected()) {
            co.setEntradaSaida(0);
        } else if (rdbTipoSaida.isSelected()) {
            co.setEntradaSaida(1);
        }
        co.setLocalizacao((Localizacao) cmbLocalizacao.getSelectedItem());
        co.setLiberarConferenciaManual(chcLiberarConfManual.isSelectedFlag());
        co.setQtdeNaoFracionada(chcQtdeNaoFracionada.isSelectedFlag());
        co.setParamCodAuxProduto((ParamCodAuxProduto) pnlParamCodAux.getCurrentObject());
        co.setAltura(txtAltura.getDouble());
        co.setLargura(txtLargura.getDouble());
        co.setComprimento(txtComprimento.getDouble());
        co.setDensidade(txtDensidade.getDouble());
        co.setDiametro(txtDiametro.getDouble());
        co.setEspessura(txtEspessura.getDouble());
        co.setStatusLoteFabricacao((StatusLoteFabricacao) cmbStatusLoteFabricacao1.getSelectedItem());
        co.setGerarLoteFabricacaoBloqueado(chcGerarLoteFabricacaoBloqueado1.isSelectedFlag());
        co.setTipoConfNFTerceirosProduto((TipoConfNFTerceirosProduto) cmbTipoConfNFTerceiros1.getSelectedItem());
        vo.setCaracteristicaGrupoProd(co);
        // Must stay after setCaracteristicaGrupoProd, so vo already carries the fully filled
        // characteristics when this runs.
        setCaracteristicasInProdutos(vo);
        vo.setGrupoCaracteristicasGrupo(getGrupoCaracteristicas(vo));
        vo.setFichaTecGrupoProdutos(getFichaTecnicaGrupoProdutos(vo));
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOGrupoProdutos();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    /**
     * ICMS and ISS rates are kept mutually exclusive. A positive ICMS forces ISS to 0 and locks
     * it, while a null or zero ICMS unlocks ISS again.
     */
    private void txtAliqIcmsFocusLost() {
        if (txtAliqIcms.getDouble() != null
                && txtAliqIcms.getDouble() > 0) {
            txtAliquotaIss.setValue(0.0);
            txtAliquotaIss.setEnabled(false);
        } else {
            txtAliquotaIss.setEnabled(true);
        }
    }

    /**
     * Loads the group, its characteristics and their fiscal models one level deep. The group must
     * have characteristics, because c.getModelosFiscais() is called on it directly.
     */
    @Override
    public void initializeObject(Object o) {
        GrupoProdutos g = (GrupoProdutos) o;
        CaracteristicasGrupoProdutos c = g.getCaracteristicaGrupoProd();
        initializeObject(getDAO(), g, 1);
        initializeObject(getDAO(), c, 1);
        initializeObject(getDAO(), c.getModelosFiscais(), 1);
    }

    /**
     * Mirror of the ICMS rule. A positive ISS forces ICMS to 0 and locks it, and a null or zero
     * ISS unlocks it.
     */
    private void txtAliqIssFocusLost() {
        if (txtAliquotaIss.getDouble() != null
                && txtAliquotaIss.getDouble() > 0) {
            txtAliqIcms.setValue(0.0);
            txtAliqIcms.setEnabled(false);
        } else {
            txtAliqIcms.setEnabled(true);
        }
    }

    private void txtReducaoBaseCalcIcmsFocusLost() {
        // Values above 100 are cleared and focus is sent back to the field. Null and exactly 100
        // are accepted.
        if (txtReducaoBaseCalcIcms.getDouble() != null && txtReducaoBaseCalcIcms.getDouble() > 100.0) {
            DialogsHelper.showError("O valor deste campo deve estar entre 0 e 100");
            txtReducaoBaseCalcIcms.clear();
            txtReducaoBaseCalcIcms.requestFocus();
        }
    }

    /**
     * The NCM's exception rules are initialized before they are read, and the combo is refilled
     * with them. With no NCM selected, the previous list of rules stays.
     */
    private void exibirRegrasExcecao() {
        Ncm n = (Ncm) cmbNcm.getSelectedItem();
        if (n != null) {
            initializeObject(getDAO(), n, 1);
            cmbRegraExcecaoNCM.setModel(new DefaultComboBoxModel(n.getRegraExcecaoNCM().toArray()));
        }
    }

    /**
     * Looks up the typed code as valid on today's date. When nothing is found, genero, NCM and the
     * typed code are all cleared. When the lookup throws, the error is logged and shown, and the
     * fields are left as they were.
     */
    private void findNcm() {
        String codigo = txtCodNcm.getText();

        // Only searches once more than the two gender digits were typed
        if (codigo != null && codigo.trim().length() > 2) {

            try {
                Ncm ncmTemp = getBean(ServiceNcmImpl.class).getNcmPorCodigo(codigo, ToolDate.getCurrentDate());
                if (ncmTemp != null) {
                    preencherGeneroENcm(ncmTemp);
                } else {
                    ContatoDialogsHelper.showError("Ncm Inexistente!");
                    limparGeneroENcm();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao buscar Genero e NCM.");
            }
        }
    }

    private void preencherGeneroENcm(Ncm ncm) {
        try {
            // The first two characters of the NCM code pick the genero. For example, code
            // "84713012" gives genero "84".
            String codGenero = ncm.getCodigo().substring(0, 2);
            Genero genero = GeneroUtilities.findGeneroByCodigo(codGenero);
            // The genero is selected before the NCM. If changing the genero rebuilds the NCM list
            // through eventoCmbGeneroItemStateChanged, an NCM chosen first would be lost with the
            // old list.
            cmbGenero.setSelectedItem(genero);
            cmbNcm.setSelectedItem(ncm);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os NCM's.");
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os NCM's.");
        }
    }

    /**
     * The typed code is cleared as well, so a code that was not found does not stay on screen.
     */
    private void limparGeneroENcm() {
        cmbGenero.clear();
        cmbNcm.clear();
        txtCodNcm.clear();
    }

    /**
     * Refills the NCM combo with codes beginning with the genero code, left-padded to two digits
     * and sorted ascending. For example, genero "1" becomes "01" and matches "01012100". A null
     * genero leaves the current list untouched.
     */
    private void eventoCmbGeneroItemStateChanged() {
        Genero g = (Genero) cmbGenero.getSelectedItem();
        if (g != null) {
            try {
                BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAONcm().getVOClass());
                // Padding keeps a one-digit genero from matching every code that starts with that
                // digit. For example, "1" alone would also match "15...".
                bc.and().likeRight("codigo", FormatUtil.completaZerosEsquerda(g.getCodigo(), 2));
                bc.ascend("codigo");
                List ncms = Service.executeSearch(bc);
                cmbNcm.setModel(new DefaultComboBoxModel(ncms.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os NCM's.");
            }
        }
    }
}
