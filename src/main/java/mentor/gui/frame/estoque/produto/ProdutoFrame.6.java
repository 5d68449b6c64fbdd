package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.constants.enums.receitaagronomica.EnumConstProvedorRecAgro;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutos;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.ConfiGerarLoteAutoProd;
import com.touchcomp.basementor.model.vo.ConversorExpressoesDinamico;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.Fabricante;
import com.touchcomp.basementor.model.vo.FormulacaoFases;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Localizacao;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoInfoEcommerce;
import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.ProdutoOpcoesOp;
import com.touchcomp.basementor.model.vo.ProdutoTipoCompra;
import com.touchcomp.basementor.model.vo.RegraExcecaoCbsIbs;
import com.touchcomp.basementor.model.vo.RegraExcecaoNCM;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubEspecie;
import com.touchcomp.basementor.model.vo.TipoConfNFTerceirosProduto;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoMedicamento;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentorcore.tools.DateUtil;

public class ProdutoFrame
        extends BasePanel
        implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass,
        New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    private Timestamp dataAtualizacao;
    private Timestamp dataAtualizacaoInfoEcommerce;

    private ClassificacaoProdutoANP classificacaoProdutoANP;
    private ParamCodAuxProduto paramCodAuxProduto;

    private ContatoCheckBox chcBloqueado;
    private ContatoCheckBox chcDestaque;

    private ContatoCheckBox chcEmitirReceitaAgro;
    private ContatoCheckBox chcGerarLoteBloqueado;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcLiberarConfManual;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoCheckBox chcNaoAplicarSuframa;
    private ContatoCheckBox chcPermitirVendaAutomacao;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private ContatoCheckBox chcQtdeNaoFracionada;
    private ContatoCheckBox chcUtilizarProdutoKit;
    private ContatoCheckBox chcVinculadoAtividadeCooperado;
    private ContatoCheckBox chkAtivo;
    private ContatoComboBox cmbCategoriaSutr;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbProvedorServico;
    private ContatoComboBox cmbRegraExcecaoCbsIbs;
    private ContatoComboBox cmbRegraExcecaoNCM;
    private MentorComboBox cmbStatusLoteFabricacao;
    private MentorComboBox cmbSubEspecie;
    private MentorComboBox cmbTipoCompraProduto;
    private MentorComboBox cmbTipoConfNFTerceiros;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlCest;
    private SearchEntityFrame pnlClasseEnqIpi;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private SearchEntityFrame pnlConversorExpressoes;
    private SearchEntityFrame pnlFormulacaoFases;
    private SearchEntityFrame pnlFormulacaoProdutos;
    private SearchEntityFrame pnlGrupoProdutos;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private ContatoTable tblCaracteristicas;
    private ContatoTable tblCategoriasProdutos;
    private ContatoTable tblCodigoBarras;
    private ContatoTable tblItemUnidadeMedida;
    private ContatoTable tblModeloFiscal;
    private MentorTable tblNatReceitaPisCofins;
    private ContatoTable tblOutrasOpcoes;
    private MentorTable tblProdutosKit;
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
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaEstImpostosEst;
    private ContatoDoubleTextField txtAliquotaEstImpostosFed;
    private ContatoDoubleTextField txtAliquotaEstImpostosMun;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAT;
    private ContatoDoubleTextField txtAliquotaSenar;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtAltura;
    private ContatoTextField txtCodigoAnvisa;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoBeneficioFiscal;
    private ContatoTextField txtCodigoFCI;
    private ContatoTextField txtCodigoMapa;
    private ContatoTextField txtCodigoReferencia;
    private ContatoTextField txtCodigoServico;

    /**
     * Copies the values typed on the screen into a new Produto and keeps it
     * as the current object.
     */
    @Override
    public void screenToCurrentObject() {
        // A fresh Produto is built on every call. Fields not copied here keep whatever value the
        // new instance starts with, so only what the screen holds, plus the timestamps and
        // parameters kept in fields, reaches currentObject.
        Produto vo = new Produto();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setPlanoConta((PlanoConta) pnlPlanoConta.getCurrentObject());
        // A blank or whitespace-only auxiliary code is stored as null instead of an empty string.
        // Any other text is upper-cased but not trimmed.
        if (txtCodigoAuxiliar.getText() != null && txtCodigoAuxiliar.getText().trim().length() > 0) {
            vo.setCodigoAuxiliar(txtCodigoAuxiliar.getText().toUpperCase());
        } else {
            vo.setCodigoAuxiliar(null);
        }
        vo.setPlanoContaGerencial((PlanoContaGerencial) pnlPlanoContaGerencial.getCurrentObject());
        vo.setLoteUnico(chcLoteFabricacaoUnico.isSelectedFlag());
        vo.setPeriodoValLoteFab(txtPeriodoValDoLote.getLong());
        // The description is upper-cased. This throws if the field returns null, so it relies on
        // the text field always yielding a string.
        vo.setNome(txtDescricao.getText().toUpperCase());
        vo.setEspecie((Especie) cmbEspecie.getSelectedItem());
        vo.setSubEspecie((SubEspecie) cmbSubEspecie.getSelectedItem());
        vo.setLocalizacao((Localizacao) cmbLocalizacao.getSelectedItem());
        vo.setFabricante((Fabricante) cmbFabricante.getSelectedItem());
        vo.setAliquotaCofins(txtNumConfins.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setQtdVolume(txtQtdVolume.getDouble());
        // With no date on the screen, the registration date falls back to the current moment.
        if (txtDataCadastro.getCurrentDate() != null) {
            vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        } else {
            vo.setDataCadastro(new Date());
        }
        vo.setAliquotaCide(txtAliquotaCIDE.getDouble());
        vo.setClassificacaoProdutoANP(classificacaoProdutoANP);
        vo.setAtivo(chkAtivo.isSelectedFlag());
        // The timestamps captured when the record was loaded are passed back unchanged, so the
        // stored version stamp goes out with the save.
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setUnidadeMedida((UnidadeMedida) cmbUnidadeMedida.getSelectedItem());
        vo.setNomeAuxiliar(txtNomeAuxiliar.getText());
        // When no auxiliary name is typed, it is derived from the upper-cased name, cut to at most
        // 29 characters. For example, a 40-character name keeps characters 0 to 28, and a
        // 10-character name is copied whole.
        if ((vo.getNomeAuxiliar() == null || vo.getNomeAuxiliar().trim().length() == 0)
                && vo.getNome() != null) {
            int size = vo.getNome().length();
            String name = vo.getNome();
            if (size > 29) {
                name = name.substring(0, 29);
            }
            vo.setNomeAuxiliar(name);
        }
        vo.setGenero((Genero) cmbGenero.getSelectedItem());
        vo.setNcm((Ncm) cmbNcm.getSelectedItem());
        vo.setRegraExcecaoNCM((RegraExcecaoNCM) cmbRegraExcecaoNCM.getSelectedItem());
        vo.setRegraExcecaoCbsIbs((RegraExcecaoCbsIbs) cmbRegraExcecaoCbsIbs.getSelectedItem());
        vo.setCategoriaSutr((CategoriaSt) cmbCategoriaSutr.getSelectedItem());
        vo.setCodigoServico(txtCodigoServico.getText());
        vo.setMaterialUtilizado(txtMaterialUtilizado.getText());
        vo.setAliquotaIcms(txtAliqIcms.getDouble());
        vo.setReducaoBaseCalcIcms(txtReducaoBaseCalcIcms.getDouble());
        vo.setAliquotaIss(txtAliquotaIss.getDouble());
        vo.setAliquotaCofins(txtNumConfins.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setAliquotaIpi(txtAliqIpi.getDouble());
        vo.setAliquotaLei10833(txtAliqLei10834.getDouble());
        vo.setAliquotaIrrf(txtAliqIrrf.getDouble());
        vo.setAliquotaInss(txtAliqInss.getDouble());
        vo.setAliquotaFunrural(txtAliqFunrural.getDouble());
        vo.setAliquotaOutros(txtAliqOutros.getDouble());
        vo.setAliquotaContSoc(txtAliqContSoc.getDouble());
        vo.setPercSestSenat(txtAliquotaSestSenat.getDouble());
        vo.setPercRedFunrural(txtPercRedFunrural.getDouble());
        vo.setPercRedIrrf(txtPercRedIrrf.getDouble());
        vo.setPercRedLei10833(txtPercRedLei1083.getDouble());
        vo.setPercRedOutros(txtPercRedOutros.getDouble());
        vo.setPercRedContSoc(txtPercRedContSoc.getDouble());
        vo.setPercRedBCINSS(txtPercRedInss.getDouble());
        vo.setPercRedSestSenat(txtPercRedSestSenat.getDouble());
        // Entry maps to 0 and exit to 1. When neither radio is selected, entradaSaida keeps the
        // default of the new instance.
        if (rdbTipoEntrada.isSelected()) {
            vo.setEntradaSaida(0);
        } else if (rdbTipoSaida.isSelected()) {
            vo.setEntradaSaida(1);
        }
        vo.setQtdMin((Double) txtEstoqMin.getValue());
        vo.setQtdMax(txtQtdMinVenda.getDouble());
        vo.setVolume((Double) txtQtdVolume.getValue());
        vo.setPesoUnitario((Double) txtPesoUnit.getValue());
        vo.setQtdMin(txtEstoqMin.getDouble());
        vo.setQtdMax(txtEstoqMax.getDouble());
        vo.setVolume(txtQtdVolume.getDouble());
        vo.setPesoUnitario(txtPesoUnit.getDouble());
        vo.setQtdMinVenda(txtQtdMinVenda.getDouble());
        vo.setQtdMinVenda(txtQtdMinVenda.getDouble());
        // This replaces the registration date set above with the result of parsing the field's
        // text. Whatever DateUtil.strToDate returns for empty text is what gets stored.
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        vo.setClassificacaoProdutos((ClassificacaoProdutos) pnlClassificacaoProdutos.getCurrentObject());
        // Each child row must point back to this new Produto. The loops below rewrite the owner of
        // every row, so rows loaded with an earlier instance become attached to vo.
        vo.setModeloFiscal(tblModeloFiscal.getObjects());
        for (Object o : tblModeloFiscal.getObjects()) {
            ProdutoModeloFaturamento proMadFat = (ProdutoModeloFaturamento) o;
            proMadFat.setProduto(vo);
        }
        vo.setOutrasOpcoes(tblOutrasOpcoes.getObjects());
        for (Object o : tblOutrasOpcoes.getObjects()) {
            ProdutoOpcoesOp produtoOp = (ProdutoOpcoesOp) o;
            produtoOp.setProduto(vo);
        }
        vo.setValorTabICMSST(txtValorTabIcmsSt.getDouble());
        vo.setValorTabICMS(txtValorTabIcms.getDouble());
        vo.setTipoIemSped((TipoItemSped) cmbTipoItemSped.getSelectedItem());
        vo.setTipoMedicamento((TipoMedicamento) cmbTipoMedicamento.getSelectedItem());
        vo.setValorMaximoConsumo(txtValorMaxConsumidor.getDouble());
        // Unit-of-measure items are copied into a new list after their owner is set. The product
        // does not share the table's own list.
        List dados = new ArrayList();
        for (Object a : tblItemUnidadeMedida.getObjects()) {
            ItemUnidadeMedida item2 = (ItemUnidadeMedida) a;
            item2.setProduto(vo);
            dados.add(item2);
        }
        vo.setItemUnidadeMedida(dados);
        // This overwrites the volume set earlier from txtQtdVolume, so the last value written is
        // the one txtVolume holds.
        vo.setVolume(txtVolume.getDouble());
        dados = new ArrayList();
        for (Object o : tblCodigoBarras.getObjects()) {
            CodigoBarras c = (CodigoBarras) o;
            c.setProduto(vo);
            dados.add(c);
        }
        vo.setCodigoBarras(dados);
        vo.setClasseEnqIpi((ClasseEnquadramentoIPI) pnlClasseEnqIpi.getCurrentObject());
        vo.setPontoRessupEstoque(txtPontoRessuprimento.getDouble());
        vo.setLiberarConferenciaManual(chcLiberarConfManual.isSelectedFlag());
        vo.setAliqImpEstimadaEst(txtAliquotaEstImpostosEst.getDouble());
        vo.setAliqImpEstimadaFed(txtAliquotaEstImpostosFed.getDouble());
        vo.setAliqImpEstimadaMun(txtAliquotaEstImpostosMun.getDouble());
        // The service radio maps to tipoProduto 1. Every other state, including no selection, maps
        // to 0.
        if (rdbTipoProdServico.isSelected()) {
            vo.setTipoProduto((short) 1);
        } else {
            vo.setTipoProduto((short) 0);
        }
        vo.setIpiTributadoQuantidade(chcIpiTribQtde.isSelectedFlag());
        vo.setPisCofinsTributadoQuantidade(chcPisCofinsTribQtde.isSelectedFlag());
        vo.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        vo.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        vo.setGrupoProdutos((GrupoProdutos) pnlGrupoProdutos.getCurrentObject());
        vo.setObservacao(txtObservacao.getText());
        vo.setCaracteristicasProdutos(tblCaracteristicas.getObjects());
        vo.setQtdeNaoFracionada(chcQtdeNaoFracionada.isSelectedFlag());
        vo.setCodigoReferencia(txtCodigoReferencia.getText());
        // Like the auxiliary code, a blank reference code becomes null. A non-blank one is kept as
        // typed, without trimming.
        if (vo.getCodigoReferencia() != null && vo.getCodigoReferencia().trim().length() == 0) {
            vo.setCodigoReferencia(null);
        }
        // This runs after every rate field above has been copied, so setProdutoAliquota sees the
        // complete set of values on vo.
        setProdutoAliquota(vo);
        vo.setFormulacaoFases((FormulacaoFases) pnlFormulacaoFases.getCurrentObject());
        vo.setGradeFormulaProduto((GradeFormulaProduto) pnlFormulacaoProdutos.getCurrentObject());
        vo.setCest((Cest) pnlCest.getCurrentObject());
        vo.setPesoEmbalagem(txtPesoPorEmbalagem.getDouble());
        vo.setConfigGerarLoteAuto((ConfiGerarLoteAutoProd) cmbConfigGeracaoLoteAuto.getSelectedItem());
        vo.setProdutoTipoCompra((ProdutoTipoCompra) cmbTipoCompraProduto.getSelectedItem());
        vo.setTipoConfNFTerceirosProduto((TipoConfNFTerceirosProduto) cmbTipoConfNFTerceiros.getSelectedItem());
        vo.setCodBeneficioFiscal(txtCodigoBeneficioFiscal.getText());
        vo.setCodAnvisa(txtCodigoAnvisa.getText());
        vo.setDensidade(txtDensidade.getDouble());
        vo.setPercGLP(txtPercGLP.getDouble());
        vo.setPercGNN(txtPercGNN.getDouble());
        vo.setPercGNI(txtPercGNI.getDouble());
        vo.setEspessura(txtEspessura.getDouble());
        vo.setDiametro(txtDiametro.getDouble());
        vo.setConversorExpressoesDinamico((ConversorExpressoesDinamico) pnlConversorExpressoes.getCurrentObject());
        vo.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        vo.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        vo.setMotivoIsencaoAnvisa(txtMotivoIsencaoAnvisa.getText());
        vo.setAltura(txtAltura.getDouble());
        vo.setComprimento(txtComprimento.getDouble());
        vo.setLargura(txtLargura.getDouble());
        vo.setQtdMaxVenda(txtQtdMaxVenda.getDouble());
        vo.setDcb(txtDcb.getText());
        vo.setRegistroMinisterioSaude(txtRegistroMinisterioSaude.getText());
        // The code is trimmed before it is stored. This assumes getText never returns null.
        vo.setCodigoFCI(txtCodigoFCI.getText().trim());
        vo.setNaoAplicaSuframa(chcNaoAplicarSuframa.isSelectedFlag());
        vo.setVinculadoAtividadeCooperado(chcVinculadoAtividadeCooperado.isSelectedFlag());
        vo.setDataInicioFaturamento(txtDataInicioFaturamento.getCurrentDate());
        vo.setAliquotaSenar(txtAliquotaSenar.getDouble());
        vo.setAliquotaRat(txtAliquotaRAT.getDouble());
        vo.setFatorTaxaSanidadeAnimal(txtFatorTxSanidadeAnimal.getDouble());
        vo.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        // Kit rows are re-owned by vo and collected into a new typed list, in the same way as the
        // unit and barcode lists.
        List<ProdutoKitExpedicao> produtosKit = new ArrayList<ProdutoKitExpedicao>();
        for (Object obj : tblProdutosKit.getObjects()) {
            ProdutoKitExpedicao prodKit = (ProdutoKitExpedicao) obj;
            prodKit.setProduto(vo);
            produtosKit.add(prodKit);
        }
        vo.setProdutosKit(produtosKit);
        vo.setUtilizarProdutoKit(chcUtilizarProdutoKit.isSelectedFlag());
        // The last-modification date is always the moment this method runs, not a value read from
        // the screen.
        vo.setDataUltModificacao(new Date());
        vo.setCodigoMapa(txtCodigoMapa.getText());
        vo.setCodSincronizacao(txtCodigoSincronizacao.getText());
        // The provider code is written only when a provider is selected. With no selection,
        // codProvServicoRec keeps the default of the new instance.
        EnumConstProvedorRecAgro sel = (EnumConstProvedorRecAgro) cmbProvedorServico.getSelectedItem();
        if (sel != null) {
            vo.setCodProvServicoRec(sel.getValue());
        }
        vo.setPercentualDiferimento(txtPercentualDiferimento.getDouble());
        vo.setEmitirReceitaAgro(chcEmitirReceitaAgro.isSelectedFlag());
        vo.setNumeroRegistroInmetro(txtNrRegInmetro.getText());
        // Here the table's lists are handed over directly, and each entry then gets vo as its
        // owner through the returned list.
        vo.setNaturezasReceita(tblNatReceitaPisCofins.getObjects());
        vo.getNaturezasReceita().forEach(item -> item.setProduto(vo));
        vo.setCategoriasProduto(tblCategoriasProdutos.getObjects());
        vo.getCategoriasProduto().forEach(item -> item.setProduto(vo));
        vo.setPermitirVendaSomenteAutomacao(chcPermitirVendaAutomacao.isSelectedFlag());
        // A new ProdutoInfoEcommerce is created on every call. Its identifier and update timestamp
        // come from the screen and the stored field, so it is tied to the existing e-commerce
        // record.
        vo.setInfoEcommerce(new ProdutoInfoEcommerce());
        vo.getInfoEcommerce().setIdentificador(txtIdentificadorEcommerce.getLong());
        vo.getInfoEcommerce().setBloqueado(chcBloqueado.isSelectedFlag());
        vo.getInfoEcommerce().setDestaque(chcDestaque.isSelectedFlag());
        vo.getInfoEcommerce().setDataAtualizacao(dataAtualizacaoInfoEcommerce);
        vo.getInfoEcommerce().setDiasEnvioEmEstoque(txtDiasEntregaSemEstoque.getInteger());
        vo.getInfoEcommerce().setDiasEnvioEmEstoque(txtDiasEntregaComEstoque.getInteger());
        vo.getInfoEcommerce().setSku(txtSKU.getText());
        vo.getInfoEcommerce().setUriResource(txtURI.getText());
        vo.setPercIndiceMisturaBioDiesel(txtPercIndiceMistura.getDouble());
        vo.setParamCodAuxProduto(paramCodAuxProduto);
        vo.setStatusLoteFabricacao((StatusLoteFabricacao)cmbStatusLoteFabricacao.getSelectedItem());
        vo.setGerarLoteFabricacaoBloqueado(chcGerarLoteBloqueado.isSelectedFlag());
        vo.setPesoEspecifico(txtPesoEspecifico.getDouble());
        vo.setFatorConversaoPCP(txtFatorConversaoPCP.getDouble());
        // Publishing vo only at the end means currentObject never holds a half-filled product if
        // an exception is thrown above.
        currentObject = vo;
    }

}
