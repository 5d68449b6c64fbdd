package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;
import com.touchcomp.basementor.model.vo.CaracteristicasGrupoProdutos;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.pcp.modelofichatecnica.ModeloFichaTecnicaObjFrame;

/**
 * This panel edits a product group and the characteristics its products share: fiscal rates, stock
 * limits, dimensions, lots and categories. It also listens for item changes on its combos.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private Timestamp dataAtualizacao;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private PlanoContaSearchFrame pnlPlanoConta;
    private ModeloFichaTecnicaObjFrame pnlEspecificacoesTec;
    private SearchEntityFrame pnlParamCodAux;
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    //<editor-fold defaultstate="collapsed" desc="Eventos da Janela">
    private void txtQtdVolumeFocusGained(FocusEvent evt) {
    }

    private void txtPesoEmbalagemFocusGained(FocusEvent evt) {
    }

    private void txtAlturaFocusGained(FocusEvent evt) {
    }

    private void txtLarguraFocusGained(FocusEvent evt) {
    }

    private void txtComprimentoFocusGained(FocusEvent evt) {
    }

    private void txtVolumeFocusGained(FocusEvent evt) {
    }

    private void txtDiametroFocusGained(FocusEvent evt) {
    }

    private void txtEspessuraFocusGained(FocusEvent evt) {
    }

    private void txtAliqIcmsFocusLost(FocusEvent evt) {
        txtAliqIcmsFocusLost();
    }

    private void txtReducaoBaseCalcIcmsFocusLost(FocusEvent evt) {
        txtReducaoBaseCalcIcmsFocusLost();
    }

    private void txtAliquotaIssFocusLost(FocusEvent evt) {
        txtAliqIssFocusLost();
    }

    /**
     * Each change of the selected NCM reloads the exception rules offered for it.
     */
    private void cmbNcmItemStateChanged(ItemEvent evt) {
        exibirRegrasExcecao();
    }

    private void cmbGeneroItemStateChanged(ItemEvent evt) {
        eventoCmbGeneroItemStateChanged();
    }

    /**
     * The NCM lookup runs both on Enter and on leaving the field, so typing a code and tabbing
     * away also searches.
     */
    private void txtCodNcmActionPerformed(ActionEvent evt) {

        findNcm();
    }

    private void txtCodNcmFocusLost(FocusEvent evt) {

        findNcm();
    }

    private void btnClassificacaoProdANPActionPerformed(ActionEvent evt) {
        findClassificacaoProdANP();
    }

    /**
     * This clears the ANP classification held by the panel. It is the counterpart of the search
     * button above.
     */
    private void btnRemoverClassProdANPActionPerformed(ActionEvent evt) {
        clearClassificacaoProdANP();
    }

    private void btnAdicionarModeloFiscalActionPerformed(ActionEvent evt) {
        btnAdicionarModeloFiscalActionPerformed();
    }

    private void btnRemoverModeloFiscalActionPerformed(ActionEvent evt) {
        btnRemoverModeloFiscalActionPerformed();
    }

    private void btnAdicionarGrupoActionPerformed(ActionEvent evt) {
        btnAdicionarGrupoActionPerformed();
    }

    private void btnRemoverGrupoActionPerformed(ActionEvent evt) {
        btnRemoverGrupoActionPerformed();
    }

    private void btnAdicionarCaracteristicaProdutoGrupoActionPerformed(ActionEvent evt) {
        adicionarCaracteristicasGrupo();
    }

    private void btnRemoverCaracteristicaProdutoGrupoActionPerformed(ActionEvent evt) {
        removerCaracteristicas(tblCaracteristicaProdutosGrupo);
    }

    private void btnGerarProdutos1ActionPerformed(ActionEvent evt) {
        btnGerarProdutosActionPerformed();
    }

    private void btnAdicionarProdutoActionPerformed(ActionEvent evt) {
        btnAdicionarProdutoActionPerformed();
    }

    private void btnRemoverProdutoActionPerformed(ActionEvent evt) {
        btnRemoverProdutoActionPerformed();
    }

    private void btnDesacoplarActionPerformed(ActionEvent evt) {
        btnDesacoplarActionPerformed();
    }

    /**
     * Moving a row only changes its position in the table. reordenarIndices runs after every move,
     * up or down, so the indices follow the new row order.
     */
    private void btnParaCimaActionPerformed(ActionEvent evt) {
        tblGruposCaracteristicas.moveUpSelectedRow();
        reordenarIndices();
    }

    private void btnParaBaixoActionPerformed(ActionEvent evt) {
        tblGruposCaracteristicas.moveDownSelectedRow();
        reordenarIndices();
    }

    private void btnAdicionarCategoriaActionPerformed(ActionEvent evt) {
        adicionarCategorias();
    }

    /**
     * This removes only the selected category rows from the table model. Unselected rows stay.
     */
    private void btnRemoverCategoriaActionPerformed(ActionEvent evt) {
        tblCategorias.deleteSelectedRowsFromStandardTableModel();
    }

    private void cmbStatusLoteFabricacao1ActionPerformed(ActionEvent evt) {
    }

    private void cmbTipoConfNFTerceiros1ActionPerformed(ActionEvent evt) {
    }

    private void chcGerarLoteFabricacaoBloqueado1ActionPerformed(ActionEvent evt) {
    }

    private ContatoCheckBox chcAtualizarDados;
    private ContatoCheckBox chcBloqueado;
    private ContatoCheckBox chcDestaque;
    private ContatoCheckBox chcGerarLoteBloqueado;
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
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private ContatoTable tblCaracteristicaProdutosGrupo;
    private ContatoTable tblCategorias;
    private ContatoTable tblGruposCaracteristicas;
    private ContatoTable tblModeloFiscal;
    private ContatoTable tblProdutos;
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
    //</editor-fold>

    @Override
    public void currentObjectToScreen() {

        // Shows the current group on screen. The cast fails if currentObject is not a
        // GrupoProdutos. With null nothing is written, so every component keeps what it showed
        // before.
        GrupoProdutos vo = (GrupoProdutos) currentObject;

        if (vo != null) {

            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            chcAtualizarDados.setSelectedFlag(vo.getAtualizarDadosProd());
            txtDescricao.setText(vo.getDescricao());

            // The product rows come straight from the group's product collection.
            tblProdutos.addRows(vo.getProdutos(), false);

            // The update timestamp is kept only in this field; no component on the panel shows it.
            dataAtualizacao = vo.getDataAtualizacao();

            // The group's characteristics are read with no null check. Every group shown here must
            // carry a CaracteristicasGrupoProdutos, or the next line throws.
            CaracteristicasGrupoProdutos co = vo.getCaracteristicaGrupoProd();

            txtIdentificadorCaracProd.setLong(co.getIdentificador());

            // Setting the current object does not refresh the search panel. currentObjectToScreen
            // must follow, as it does for the plano de conta panel below.
            pnlPlanoContaGerencial.setCurrentObject(co.getPlanoContaGerencial());
            pnlPlanoContaGerencial.currentObjectToScreen();

            pnlPlanoConta.setCurrentObject(co.getPlanoConta());
            pnlPlanoConta.currentObjectToScreen();

            cmbUnidadeMedida.setSelectedItem(co.getUnidadeMedida());
            cmbEspecie.setSelectedItem(co.getEspecie());

            // The sub-species combo gets a new model holding only the saved sub-species. That
            // saved value is then the only choice, whatever species is selected. A null
            // sub-species gives a model with one null entry.
            DefaultComboBoxModel df = new DefaultComboBoxModel();
            df.addElement(co.getSubEspecie());

            // The model must be set before the selection. A non-editable JComboBox ignores
            // setSelectedItem for an item not in its model.
            cmbSubEspecie.setModel(df);
            cmbSubEspecie.setSelectedItem(co.getSubEspecie());

            cmbFabricante.setSelectedItem(co.getFabricante());
            cmbGenero.setSelectedItem(co.getGenero());
            cmbNcm.setSelectedItem(co.getNcm());
            cmbRegraExcecaoNCM.setSelectedItem(co.getRegraExcecaoNCM());
            txtCodigoReferencia.setText(co.getCodigoReferencia());
            txtCodSincTerceiros.setText(co.getCodSincronizacao());
            txtSku.setText(co.getSku());
            txtUriEcommerce.setText(co.getUriResource());
            txtDiasEntComEstoque.setInteger(co.getDiasEnvioEmEstoque());
            txtDiasEntSemEstoque.setInteger(co.getDiasEnvioSemEstoque());
            chcDestaque.setSelectedFlag(co.getDestaque());
            chcBloqueado.setSelectedFlag(co.getBloqueado());

            // The category rows come from the characteristics, not from the group itself.
            tblCategorias.addRows(co.getCategorias(), false);

            cmbCategoriaSutr.setSelectedItem(co.getCategoriaSutr());
            txtCodigoServico.setText(co.getCodigoServico());
            txtAliqOutros.setValue(co.getAliquotaLei10833());
            txtReducaoBaseCalcIcms.setValue(co.getReducaoBaseCalcIcms());
            txtAliqIcms.setValue(co.getAliquotaIcms());
            txtAliquotaIss.setValue(co.getAliquotaIss());
            txtAliqIpi.setValue(co.getAliquotaIpi());
            txtAliqIrrf.setValue(co.getAliquotaIrrf());

            txtAliqInss.setValue(co.getAliquotaInss());
            txtAliqFunrural.setValue(co.getAliquotaFunrural());
            txtAliqOutros.setValue(co.getAliquotaOutros());
            txtAliqContSoc.setDouble(co.getAliquotaContSoc());
            txtCodigoAuxiliar.setText(co.getCodigoAuxiliar());

            txtAliquotaSestSenat.setDouble(co.getPercSestSenat());
            txtAliquotaPis.setDouble(co.getAliquotaPis());
            txtAliqLei10834.setDouble(co.getAliquotaLei10833());
            txtNumConfins.setDouble(co.getAliquotaCofins());

            // The field must be assigned before classificacaoProdutoANPToScreen, which shows this
            // field rather than reading co.
            this.classificacaoProdutoANP = co.getClassificacaoProdutoANP();
            classificacaoProdutoANPToScreen();

            txtAliquotaCIDE.setDouble(co.getAliquotaCide());
            txtPercRedSestSenat.setDouble(co.getPercRedSestSenat());
            txtPercRedFunrural.setDouble(co.getPercRedFunrural());
            txtPercRedIrrf.setDouble(co.getPercRedIrrf());
            txtPercRedLei1083.setDouble(co.getPercRedLei10833());
            txtPercRedOutros.setDouble(co.getPercRedOutros());
            txtPercRedContSoc.setDouble(co.getPercRedContSoc());
            txtPercRedInss.setDouble(co.getPercRedBCINSS());
            txtValorTabIcmsSt.setDouble(co.getValorTabICMSST());
            txtValorTabIcms.setDouble(co.getValorTabICMS());
            cmbTipoItemSped.setSelectedItem(co.getTipoIemSped());
            cmbTipoMedicamento.setSelectedItem(co.getTipoMedicamento());
            txtValorMaxConsumidor.setDouble(co.getValorMaximoConsumo());
            cmbClasseEnquadramentoIPI.setSelectedItem(co.getClasseEnqIpi());

            chcIncluirDespAcesCalcST.setSelectedFlag(co.getIncluirDespAcesCalcSt());
            txtAliquotaEstImpostos.setDouble(co.getAliqImpEstimadaFed());
            // The null check comes first because comparing the boxed value with 1 unboxes it. A
            // null would throw there. Only 1 selects service; null or any other value selects
            // product.
            if (co.getTipoProduto() != null && co.getTipoProduto() == 1) {
                rdbTipoProdServico.setSelected(true);
            } else {
                rdbTipoProdProduto.setSelected(true);
            }
            chcIpiTribQtde.setSelectedFlag(co.getIpiTributadoQuantidade());
            chcPisCofinsTribQtde.setSelectedFlag(co.getPisCofinsTributadoQuantidade());
            txtAliquotaPisQtde.setDouble(co.getAliquotaPisQtde());
            txtAliquotaCofinsQtde.setDouble(co.getAliquotaCofinsQtde());

            tblModeloFiscal.addRows(co.getModelosFiscais(), false);

            // The characteristic groups are sorted by ordenarListaItens before they are added, so
            // the rows appear in their stored order rather than the collection's order.
            tblGruposCaracteristicas.addRows(ordenarListaItens(vo.getGrupoCaracteristicasGrupo()), false);

            // This is the same characteristics object as co, read again through the group.
            pnlClassificacaoProdutos.setCurrentObject(vo.getCaracteristicaGrupoProd().getClassificacaoProdutos());
            pnlClassificacaoProdutos.currentObjectToScreen();

            // The technical specifications panel gets the whole list, and first() then positions
            // it on the first entry.
            pnlEspecificacoesTec.setList(vo.getFichaTecGrupoProdutos());
            pnlEspecificacoesTec.first();
            txtPesoUnitario.setDouble(co.getPesoUnitario());
            txtEstoqMin.setDouble(co.getQtdMin());
            txtEstoqMax.setDouble(co.getQtdMax());
            txtQtdMinVenda.setDouble(co.getQtdMinVenda());
            txtPesoEmbalagem.setDouble(co.getPesoEmbalagem());
            txtPontoRessuprimento.setDouble(co.getPontoRessupEstoque());
            txtQtdVolume.setDouble(co.getQtdVolume());
            txtVolume.setDouble(co.getVolume());
            txtMaterialUtilizado.setText(co.getMaterialUtilizado());
            chcLoteFabricacaoUnico.setSelectedFlag(co.getLoteUnico());
            cmbConfigGeracaoLoteAuto.setSelectedItem(co.getConfigGerarLoteAuto());
            cmbTipoCompraProduto.setSelectedItem(co.getProdutoTipoCompra());
            cmbLocalizacao.setSelectedItem(co.getLocalizacao());
            // This flag feeds two check boxes. This one and chcGerarLoteFabricacaoBloqueado1 below
            // both show getGerarLoteFabricacaoBloqueado.
            chcGerarLoteBloqueado.setSelectedFlag(co.getGerarLoteFabricacaoBloqueado());
            chcLiberarConfManual.setSelectedFlag(co.getLiberarConferenciaManual());
            chcQtdeNaoFracionada.setSelectedFlag(co.getQtdeNaoFracionada());

            // 0 selects entrada and 1 selects saída. There is no else, so null or any other value
            // leaves both radio buttons as the previous record set them.
            if (co.getEntradaSaida() != null && co.getEntradaSaida() == 0) {
                rdbTipoEntrada.setSelected(true);
            } else if (co.getEntradaSaida() != null && co.getEntradaSaida() == 1) {
                rdbTipoSaida.setSelected(true);
            }
            // setAndShowCurrentObject sets the object and refreshes the panel in one call, like
            // the two-step pattern used above.
            pnlParamCodAux.setAndShowCurrentObject(co.getParamCodAuxProduto());
            txtAltura.setDouble(co.getAltura());
            txtLargura.setDouble(co.getLargura());
            txtComprimento.setDouble(co.getComprimento());
            txtDensidade.setDouble(co.getDensidade());
            txtDiametro.setDouble(co.getDiametro());
            txtEspessura.setDouble(co.getEspessura());

            cmbStatusLoteFabricacao1.setSelectedItem(co.getStatusLoteFabricacao());
            chcGerarLoteFabricacaoBloqueado1.setSelectedFlag(co.getGerarLoteFabricacaoBloqueado());
            cmbTipoConfNFTerceiros1.setSelectedItem(co.getTipoConfNFTerceirosProduto());
        }
    }
}
