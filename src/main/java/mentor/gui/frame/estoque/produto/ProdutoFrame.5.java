package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.constants.enums.receitaagronomica.EnumConstProvedorRecAgro;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;
import com.touchcomp.basementor.model.vo.Produto;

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
import javax.swing.DefaultComboBoxModel;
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

/**
 * Edit panel for a Produto. It implements several controller callbacks and Swing listeners, so the
 * same instance receives the lifecycle events and the events from its own widgets.
 */
public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    /**
     * Kept off-screen so that later code in this class can read the loaded entity's last update
     * time. No widget shows this value.
     */
    private Timestamp dataAtualizacao;
    /**
     * The ANP classification has no single widget. It is stored here, and
     * classificacaoProdutoANPToScreen renders it from this field.
     */
    private ClassificacaoProdutoANP classificacaoProdutoANP;
    /**
     * Update time of the e-commerce info. It is only set when the product has e-commerce info, so
     * a value from an earlier product stays when the next product has none.
     */
    private Timestamp dataAtualizacaoInfoEcommerce;
    /**
     * Held as-is from the entity. No widget in this method shows it.
     */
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
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private MentorTable tblAliquotasEstaduais;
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
    private ContatoTextField txtCodNcm;
    private ContatoTextField txtCodigoAnvisa;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoBeneficioFiscal;
    private ContatoTextField txtCodigoFCI;


    /**
     * Copies every field of the current Produto into the widgets. When currentObject is null,
     * nothing is changed on screen.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            Produto vo = (Produto) currentObject;
            txtIdentificador.setLong(vo.getIdentificador());
            pnlPlanoConta.setCurrentObject(vo.getPlanoConta());
            pnlPlanoConta.currentObjectToScreen();
            pnlPlanoContaGerencial.setCurrentObject(vo.getPlanoContaGerencial());
            pnlPlanoContaGerencial.currentObjectToScreen();
            pnlGrupoProdutos.setCurrentObject(vo.getGrupoProdutos());
            pnlGrupoProdutos.currentObjectToScreen();
            pnlClassificacaoProdutos.setCurrentObject(vo.getClassificacaoProdutos());
            pnlClassificacaoProdutos.currentObjectToScreen();
            txtCodigoAuxiliar.setText(vo.getCodigoAuxiliar());
            txtDescricao.setText(vo.getNome());
            cmbUnidadeMedida.setSelectedItem(vo.getUnidadeMedida());
            cmbEspecie.setSelectedItem(vo.getEspecie());
            // The sub-species list depends on the selected species. It must be refilled after
            // cmbEspecie is set and before the sub-species is selected, or the selection would not
            // be found in the combo model.
            preencherSubEspecie();
            cmbSubEspecie.setSelectedItem(vo.getSubEspecie());
            cmbLocalizacao.setSelectedItem(vo.getLocalizacao());
            cmbFabricante.setSelectedItem(vo.getFabricante());
            // This assumes the product always has an Empresa with a Pessoa. A null at either level
            // throws here.
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            // Sets the same date as the call two lines above. The result does not change.
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            chkAtivo.setSelectedFlag(vo.getAtivo());
            txtNomeAuxiliar.setText(vo.getNomeAuxiliar());
            cmbGenero.setSelectedItem(vo.getGenero());
            cmbNcm.setSelectedItem(vo.getNcm());
            // The NCM code text is only written when an NCM exists. Otherwise the previous text
            // stays in the field.
            if (vo.getNcm() != null) {
                txtCodNcm.setText(vo.getNcm().getCodigo());
            }
            // The exception-rule combo is given a one-item model holding only the stored rule, so
            // it can display that rule without loading every option. When there is no rule, the
            // combo is cleared.
            if (vo.getRegraExcecaoNCM() != null) {
                DefaultComboBoxModel dm = new DefaultComboBoxModel();
                dm.addElement(vo.getRegraExcecaoNCM());
                cmbRegraExcecaoNCM.setModel(dm);
                cmbRegraExcecaoNCM.setSelectedItem(vo.getRegraExcecaoNCM());
            } else {
                cmbRegraExcecaoNCM.clear();
            }
            // Same one-item model approach as the NCM exception rule, here for the CBS/IBS rule.
            if (vo.getRegraExcecaoCbsIbs() != null) {
                DefaultComboBoxModel dm = new DefaultComboBoxModel();
                dm.addElement(vo.getRegraExcecaoCbsIbs());
                cmbRegraExcecaoCbsIbs.setModel(dm);
                cmbRegraExcecaoCbsIbs.setSelectedItem(vo.getRegraExcecaoCbsIbs());
            } else {
                cmbRegraExcecaoCbsIbs.clear();
            }
            cmbCategoriaSutr.setSelectedItem(vo.getCategoriaSutr());
            txtCodigoServico.setText(vo.getCodigoServico());
            txtMaterialUtilizado.setText(vo.getMaterialUtilizado());
            // The field is first set from the Lei 10833 rate. Line 185 then overwrites it with
            // aliquotaOutros, so only the second value is ever shown.
            txtAliqOutros.setValue(vo.getAliquotaLei10833());
            txtReducaoBaseCalcIcms.setValue(vo.getReducaoBaseCalcIcms());
            txtAliqIcms.setValue(vo.getAliquotaIcms());
            txtAliquotaIss.setValue(vo.getAliquotaIss());
            chcLoteFabricacaoUnico.setSelectedFlag(vo.getLoteUnico());
            txtPeriodoValDoLote.setValue(vo.getPeriodoValLoteFab());
            txtAliqIpi.setValue(vo.getAliquotaIpi());
            txtAliqIrrf.setValue(vo.getAliquotaIrrf());
            txtAliqInss.setValue(vo.getAliquotaInss());
            txtAliqFunrural.setValue(vo.getAliquotaFunrural());
            txtAliqOutros.setValue(vo.getAliquotaOutros());
            txtAliqContSoc.setDouble(vo.getAliquotaContSoc());
            // EntradaSaida: 0 selects entrada and 1 selects saida. A null or any other value
            // leaves both radio buttons as they were.
            if (vo.getEntradaSaida() != null && vo.getEntradaSaida().intValue() == 0) {
                rdbTipoEntrada.setSelected(true);
            } else if (vo.getEntradaSaida() != null && vo.getEntradaSaida().intValue() == 1) {
                rdbTipoSaida.setSelected(true);
            }
            txtAliquotaSestSenat.setDouble(vo.getPercSestSenat());
            txtAliquotaPis.setDouble(vo.getAliquotaPis());
            // txtAliqLei10834 is filled from getAliquotaLei10833, not from a 10834 getter. The
            // value follows the code as written.
            txtAliqLei10834.setDouble(vo.getAliquotaLei10833());
            txtNumConfins.setDouble(vo.getAliquotaCofins());
            txtEstoqMin.setValue(vo.getQtdMin());
            txtEstoqMax.setValue(vo.getQtdMax());
            txtPesoUnit.setValue(vo.getPesoUnitario());
            txtQtdMinVenda.setValue(vo.getQtdMinVenda());
            txtQtdVolume.setValue(vo.getQtdVolume());
            txtVolume.setValue(vo.getVolume());
            classificacaoProdutoANP = vo.getClassificacaoProdutoANP();
            // Must run after the field assignment above, because the render reads the field and
            // not the entity.
            classificacaoProdutoANPToScreen();
            txtAliquotaCIDE.setDouble(vo.getAliquotaCide());
            txtPercRedSestSenat.setDouble(vo.getPercRedSestSenat());
            txtPercRedFunrural.setDouble(vo.getPercRedFunrural());
            txtPercRedIrrf.setDouble(vo.getPercRedIrrf());
            txtPercRedLei1083.setDouble(vo.getPercRedLei10833());
            txtPercRedOutros.setDouble(vo.getPercRedOutros());
            txtPercRedContSoc.setDouble(vo.getPercRedContSoc());
            txtPercRedInss.setDouble(vo.getPercRedBCINSS());
            txtValorTabIcmsSt.setDouble(vo.getValorTabICMSST());
            txtValorTabIcms.setDouble(vo.getValorTabICMS());
            // Rows are added with the flag set to false. The same pattern is used for every table
            // in this method.
            tblModeloFiscal.addRows(vo.getModeloFiscal(), false);
            cmbTipoItemSped.setSelectedItem(vo.getTipoIemSped());
            cmbTipoMedicamento.setSelectedItem(vo.getTipoMedicamento());
            txtValorMaxConsumidor.setDouble(vo.getValorMaximoConsumo());
            // The unit-of-measure items are passed through getItemUnidadeInicializados before they
            // reach the table.
            tblItemUnidadeMedida.addRows(getItemUnidadeInicializados(vo.getItemUnidadeMedida()), false);
            // Overwrites the value set by setValue on line 200 with the same getter, this time
            // through setDouble.
            txtQtdVolume.setDouble(vo.getQtdVolume());
            tblCodigoBarras.addRows(vo.getCodigoBarras(), false);
            txtPontoRessuprimento.setDouble(vo.getPontoRessupEstoque());
            chcLiberarConfManual.setSelectedFlag(vo.getLiberarConferenciaManual());
            txtAliquotaEstImpostosEst.setDouble(vo.getAliqImpEstimadaEst());
            txtAliquotaEstImpostosFed.setDouble(vo.getAliqImpEstimadaFed());
            txtAliquotaEstImpostosMun.setDouble(vo.getAliqImpEstimadaMun());
            // TipoProduto 1 means service. Null or any other value falls back to product, so one
            // of the two radio buttons is always selected.
            if (vo.getTipoProduto() != null && vo.getTipoProduto().shortValue() == 1) {
                rdbTipoProdServico.setSelected(true);
            } else {
                rdbTipoProdProduto.setSelected(true);
            }
            chcIpiTribQtde.setSelectedFlag(vo.getIpiTributadoQuantidade());
            chcPisCofinsTribQtde.setSelectedFlag(vo.getPisCofinsTributadoQuantidade());
            txtAliquotaPisQtde.setDouble(vo.getAliquotaPisQtde());
            txtAliquotaCofinsQtde.setDouble(vo.getAliquotaCofinsQtde());
            // Called after the group panel has been filled, with the group from the entity. Field
            // editability depends on that group.
            setFieldsReadable(vo.getGrupoProdutos());
            txtObservacao.setText(vo.getObservacao());
            tblCaracteristicas.addRows(vo.getCaracteristicasProdutos(), false);
            tblOutrasOpcoes.addRows(vo.getOutrasOpcoes(), false);
            chcQtdeNaoFracionada.setSelectedFlag(vo.getQtdeNaoFracionada());
            txtCodigoReferencia.setText(vo.getCodigoReferencia());
            // The per-state rates and the kit products skip row validation on load, so stored rows
            // are shown even if they would fail the table's own checks.
            tblAliquotasEstaduais.addRowsWithoutValidation(vo.getAliquotasUF(), false);
            pnlFormulacaoFases.setAndShowCurrentObject(vo.getFormulacaoFases());
            pnlFormulacaoProdutos.setAndShowCurrentObject(vo.getGradeFormulaProduto());
            pnlCest.setAndShowCurrentObject(vo.getCest());
            pnlClasseEnqIpi.setAndShowCurrentObject(vo.getClasseEnqIpi());
            txtPesoPorEmbalagem.setDouble(vo.getPesoEmbalagem());
            cmbConfigGeracaoLoteAuto.setSelectedItem(vo.getConfigGerarLoteAuto());
            cmbTipoCompraProduto.setSelectedItem(vo.getProdutoTipoCompra());
            cmbTipoConfNFTerceiros.setSelectedItem(vo.getTipoConfNFTerceirosProduto());
            chcGerarLoteBloqueado.setSelectedFlag(vo.getGerarLoteFabricacaoBloqueado());
            txtCodigoBeneficioFiscal.setText(vo.getCodBeneficioFiscal());
            txtCodigoAnvisa.setText(vo.getCodAnvisa());
            txtDensidade.setDouble(vo.getDensidade());
            txtPercGLP.setDouble(vo.getPercGLP());
            txtPercGNN.setDouble(vo.getPercGNN());
            txtPercGNI.setDouble(vo.getPercGNI());
            txtEspessura.setDouble(vo.getEspessura());
            txtDiametro.setDouble(vo.getDiametro());
            pnlConversorExpressoes.setAndShowCurrentObject(vo.getConversorExpressoesDinamico());
            txtAliquotaPisST.setDouble(vo.getAliquotaPisSt());
            txtAliquotaCofinsST.setDouble(vo.getAliquotaCofinsSt());
            txtMotivoIsencaoAnvisa.setText(vo.getMotivoIsencaoAnvisa());
            txtAltura.setDouble(vo.getAltura());
            txtLargura.setDouble(vo.getLargura());
            txtComprimento.setDouble(vo.getComprimento());
            txtQtdMaxVenda.setDouble(vo.getQtdMaxVenda());
            txtDcb.setText(vo.getDcb());
            txtRegistroMinisterioSaude.setText(vo.getRegistroMinisterioSaude());
            txtCodigoFCI.setText(vo.getCodigoFCI());
            chcNaoAplicarSuframa.setSelectedFlag(vo.getNaoAplicaSuframa());
            chcVinculadoAtividadeCooperado.setSelectedFlag(vo.getVinculadoAtividadeCooperado());
            txtAliquotaSenar.setDouble(vo.getAliquotaSenar());
            txtAliquotaRAT.setDouble(vo.getAliquotaRat());
            txtFatorTxSanidadeAnimal.setDouble(vo.getFatorTaxaSanidadeAnimal());
            txtTaxaSanidadeAnimal.setDouble(vo.getTaxaSanidadeAnimal());
            chcUtilizarProdutoKit.setSelectedFlag(vo.getUtilizarProdutoKit());
            tblProdutosKit.addRowsWithoutValidation(vo.getProdutosKit(), false);
            txtNrRegInmetro.setText(vo.getNumeroRegistroInmetro());
            tblNatReceitaPisCofins.addRows(vo.getNaturezasReceita(), false);
            txtCodigoMapa.setText(vo.getCodigoMapa());
            txtCodigoSincronizacao.setText(vo.getCodSincronizacao());
            // A stored provider code is turned into its enum before it is selected. When the code
            // is null, the combo keeps whatever it held before.
            if (vo.getCodProvServicoRec() != null) {
                EnumConstProvedorRecAgro val = EnumConstProvedorRecAgro.valueOfCodigo(vo.getCodProvServicoRec());
                cmbProvedorServico.setSelectedItem(val);
            }
            chcEmitirReceitaAgro.setSelectedFlag(vo.getEmitirReceitaAgro());
            txtPercentualDiferimento.setDouble(vo.getPercentualDiferimento());
            chcPermitirVendaAutomacao.setSelectedFlag(vo.getPermitirVendaSomenteAutomacao());
            tblCategoriasProdutos.addRows(vo.getCategoriasProduto(), false);
            txtDataInicioFaturamento.setCurrentDate(vo.getDataInicioFaturamento());
            // E-commerce fields are only written when the info exists. Otherwise these widgets and
            // dataAtualizacaoInfoEcommerce keep their previous values.
            if (vo.getInfoEcommerce() != null) {
                txtIdentificadorEcommerce.setLong(vo.getInfoEcommerce().getIdentificador());
                txtURI.setText(vo.getInfoEcommerce().getUriResource());
                txtSKU.setText(vo.getInfoEcommerce().getSku());
                txtDiasEntregaComEstoque.setInteger(vo.getInfoEcommerce().getDiasEnvioEmEstoque());
                txtDiasEntregaSemEstoque.setInteger(vo.getInfoEcommerce().getDiasEnvioSemEstoque());
                chcBloqueado.setSelectedFlag(vo.getInfoEcommerce().getBloqueado());
                chcDestaque.setSelectedFlag(vo.getInfoEcommerce().getDestaque());
                dataAtualizacaoInfoEcommerce = vo.getInfoEcommerce().getDataAtualizacao();
            }
            txtPercIndiceMistura.setDouble(vo.getPercIndiceMisturaBioDiesel());
            cmbStatusLoteFabricacao.setSelectedItem(vo.getStatusLoteFabricacao());
            paramCodAuxProduto = vo.getParamCodAuxProduto();
            txtPesoEspecifico.setDouble(vo.getPesoEspecifico());
            txtFatorConversaoPCP.setDouble(vo.getFatorConversaoPCP());
        }
    }

}
