package mentor.gui.frame.dadosbasicos.opcoesfaturamento;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Embalagem;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoOp;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPanelEditText;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesFaturamentoTicketProdutoColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesFaturamentoTicketProdutoTableModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescMasterColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescMasterTableModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescTableModel;

/**
 * Options screen for billing settings. It implements New and Edit so it can be opened for creating
 * or editing a record, and it implements ActionListener so its own controls can report events back
 * to it.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    /**
     * Entities picked through search buttons are held here, separate from the text fields that
     * display them, so the chosen object can be read back when the screen's data is collected.
     */
    private Cor cor;
    private Embalagem embalagem;
    private ObsFaturamento obsFaturamento;
    /**
     * Working list of OpcoesFaturamentoOp entries. The constructor does not initialise it, so it
     * stays null until something assigns it.
     */
    private List<OpcoesFaturamentoOp> listaOpcoesOp;
    private ContatoButton btnAdicionarAutXML;
    private ContatoButton btnAdicionarGrupoUsuarioDesc;
    private ContatoButton btnAdicionarGrupoUsuarioDescMaster;
    private ContatoButton btnAdicionarProdutotTicket;
    private ContatoSearchButton btnPesqEmbalagem;
    private ContatoSearchButton btnPesqObsRedespacho;
    private ContatoSearchButton btnPesquisarCor;
    private ContatoDeleteButton btnRemoverAutDownXML;
    private ContatoButton btnRemoverGrupoUsuarioDesc;
    private ContatoButton btnRemoverGrupoUsuarioDescMaster;
    private ContatoSearchButton btnRemoverObs;
    private ContatoButton btnRemoverProdutoTicket;
    private ContatoButton btnTestarConexao;
    private ContatoCheckBox chcAlterarDataDivisaoPedidos;
    private ContatoCheckBox chcAlterarNrSequencialItemPedido;
    private ContatoCheckBox chcAlterarRepPedido;
    private ContatoCheckBox chcAlterarRepPedidoItem;
    private ContatoCheckBox chcAlterarReservaEstoquePedido;
    private ContatoCheckBox chcAlterarTransp1;
    private ContatoCheckBox chcAlterarVolumeNfe;
    private ContatoCheckBox chcAplicarMajoracaoFechamentoPedido;
    private ContatoCheckBox chcBloquearAlteracaoTitulosFaturamento;
    private ContatoCheckBox chcBloquearAlteracaoVrUnitario;
    private ContatoCheckBox chcBloquearDatasPedidos;
    private ContatoCheckBox chcBloquearExpedicaoSemLoteFab;
    private ContatoCheckBox chcBloquearItemPedidoSemEstoque;
    private ContatoCheckBox chcBloquearNFDataEmissaoMenorDtAtual;
    private ContatoCheckBox chcBloquearNFSalvarTitDifere;
    private ContatoCheckBox chcCalcularImpostosPedido;
    private ContatoCheckBox chcClassificacaoVendas;
    private ContatoCheckBox chcDestacarCentroEstoqueItemPedido;
    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessorias;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcExibirLocalizacaoItemPedido;
    private ContatoCheckBox chcExibirMsgEnderecoEntrega;
    private ContatoCheckBox chcExibirVlrCustoProdutoPedCot;
    private ContatoCheckBox chcFaturamentoInteligente;
    private ContatoCheckBox chcGerarLogPedidos;
    private ContatoCheckBox chcInformarDadosRespTecnico;
    private ContatoCheckBox chcInformarReceituario;
    private ContatoCheckBox chcLiberarFaturamentoParcial;
    private ContatoCheckBox chcLiberarOpcaoDescontoSobreDesconto;
    private ContatoCheckBox chcMostrarUltPrVenda;
    private ContatoCheckBox chcNaoExibirMsgConversao;
    private ContatoCheckBox chcNaoLiberarPedidoAoReavaliar;
    private ContatoCheckBox chcOrdenarItensOrdemAlfabetica;
    private ContatoCheckBox chcPermitirAltPerc;
    private ContatoCheckBox chcPermitirDescFinanc;
    private ContatoCheckBox chcPermitirMultiplasComissoes;
    private ContatoCheckBox chcPermitirSalvarPedSemMod;
    private ContatoCheckBox chcPermitirVrDescPedido;
    private ContatoCheckBox chcPesquisarNotaTerceirosOutraEmpresa;
    private ContatoCheckBox chcRatearPesoVolumes;
    private ContatoCheckBox chcRatearValoresAcessorios;
    private ContatoCheckBox chcRecalcularTitulos;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarCotacao;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarPedido;
    private ContatoCheckBox chcSetarDtAtualPedFat;
    private ContatoCheckBox chcUsarCategoriaPessoa;
    private ContatoCheckBox chcUsarCategoriaST;
    private ContatoCheckBox chcUsarGradeUnica;
    private ContatoCheckBox chcUsarValorUnitarioOriginalItemPedido;
    private ContatoCheckBox chcUtilizaGradePrincipal;
    private ContatoCheckBox chcUtilizarCodAuxNFe;
    private ContatoCheckBox chcUtilizarCodigoAuxiliar;
    private ContatoCheckBox chcUtilizarIdProduto;
    private ContatoCheckBox chcValidarDescontoPedidoOtimizado;
    private ContatoCheckBox chcVerificarValNotaEntrada;
    private ContatoCheckBox chcVerificarValidadeIMA;
    private ContatoCheckBox chkAlterarClienteNaturezaOperacaoNFPropria;
    private ContatoCheckBox chkAlterarVrUnitarioItemPedidoPorCondPag;
    private ContatoCheckBox chkArredondarVlrPrecoPed;
    private ContatoCheckBox chkAtualizarPedidoManSitPed;
    private ContatoCheckBox chkBloquearEdicaoItemNotaPropria;
    private ContatoCheckBox chkCalcularFreteFatPed;
    private ContatoCheckBox chkClienteReprLogado;
    private ContatoCheckBox chkConcCodBarrasItensNfDanfe;
    private ContatoCheckBox chkCriarNC;
    private ContatoCheckBox chkDesconsiderarInformacaoLoteNotaNaoMovEstoque;
    private ContatoCheckBox chkExibirObsProdutoAdicionarItemPedido;
    private ContatoCheckBox chkFiltrarNotaSemExpedicao;
    private ContatoCheckBox chkFindPedidoNaoFatCliente;
    private ContatoCheckBox chkLimparDataEntradaSaida;
    private ContatoCheckBox chkNaoAlterarTituloPedidoNfe;
    private ContatoCheckBox chkNaoImpMarcaDanfe;
    private ContatoCheckBox chkNaoRecalcularDatasDebitoCredito;
    private ContatoCheckBox chkNaoSalvarItemSemData;
    private ContatoCheckBox chkNaoSalvarSemResp;
    private ContatoCheckBox chkNotasSaidaNotasExpedConf;
    private ContatoCheckBox chkPermInformarHoraSaidaPedido;
    private ContatoCheckBox chkPermitirAlterarPrecosPreFaturamento;
    private ContatoCheckBox chkPermitirAlterarSitExp;
    private ContatoCheckBox chkPesqHistVendasUltPedidos;
    private ContatoCheckBox chkPesquisarEmbalagemProduto;
    private ContatoCheckBox chkPrintEtqExpedicao;
    private ContatoCheckBox chkQuantidadeEstoque;
    private ContatoCheckBox chkTipoDataTitulo;
    private ContatoCheckBox chkUtilizarCodigoCliente;
    private ContatoCheckBox chkValSaldoPedidoTicket;
    private ContatoCheckBox chkVincNotaOrigemCteImp;
    private ContatoComboBox cmbClassificacaoVendasPadrao;
    private ContatoComboBox cmbConfiguracaoValPedidos;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbInformarDadosReforma;
    private ContatoComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacaoPref;
    private ContatoComboBox cmbNaturezaOperacaoPrefNotaPropria;
    private ContatoComboBox cmbReservaEstoquePedido;
    private ContatoComboBox cmbSitCotVendasPedido;
    private ContatoComboBox cmbSituacaoPedidoBloqueio;
    private ContatoComboBox cmbSituacaoPedidoCadastro;
    private ContatoComboBox cmbSituacaoPedidoCancelar;
    private ContatoComboBox cmbSituacaoPedidoEnvio;
    private ContatoComboBox cmbSituacaoPedidoFaturar;
    private ContatoComboBox cmbSituacaoPedidoInutilizarExcluir;
    private ContatoComboBox cmbSituacaoPedidoSaida;
    private ContatoComboBox cmbSituacaoPedidoSaidaEntrega;
    private ContatoComboBox cmbSituacaoPedidosDesacoplar;
    private ContatoComboBox cmbSituacaoPedidosLiberacao;
    private ContatoComboBox cmbSituacaoPedidosNecessidade;
    private ContatoComboBox cmbSituacaoPedidosUnificado;
    private MentorComboBox cmbTipoFrete;
    private ContatoComboBox cmbTipoTabelaPreco;
    private ContatoComboBox cmbVersaoNFe;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoButtonGroup contatoButtonGroup2;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel22;
    private ContatoLabel contatoLabel23;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel28;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel34;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel36;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel39;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel40;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel86;
    private ContatoLabel contatoLabel87;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanePartilhaICMS;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel18;
    private ContatoPanel contatoPanel19;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel20;
    private ContatoPanel contatoPanel21;
    private ContatoPanel contatoPanel22;
    private ContatoPanel contatoPanel23;
    private ContatoPanel contatoPanel24;
    private ContatoPanel contatoPanel25;
    private ContatoPanel contatoPanel26;
    private ContatoPanel contatoPanel27;
    private ContatoPanel contatoPanel28;
    private ContatoPanel contatoPanel29;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel30;
    private ContatoPanel contatoPanel31;
    private ContatoPanel contatoPanel32;
    private ContatoPanel contatoPanel34;
    private ContatoPanel contatoPanel35;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoPanel contatoPanelCalculoST;
    private ContatoPanelEditText contatoPanelEditText1;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoButtonGroup groupAnaliseCliente;
    private ContatoButtonGroup groupAnaliseCredCliente;
    private ContatoButtonGroup groupCalculoST;
    private ContatoButtonGroup groupFormatoImpressao;
    private ContatoButtonGroup groupImpressaoRomaneio;
    private ContatoButtonGroup groupIndPresencao;
    private ContatoButtonGroup groupOpcaoTipoFaturamento;
    private ContatoButtonGroup groupOpcaoVolumes;
    private ContatoButtonGroup groupReservaEstoque;
    private ContatoButtonGroup groupTabelaPreco;
    private ContatoButtonGroup groupTipoAmbiente;
    private ContatoButtonGroup groupTipoCertificado;
    private ContatoButtonGroup groupTipoCodigoBarras;
    private ContatoButtonGroup groupTipoPesoVolumeNfe;
    private ContatoButtonGroup groupTipoQtdVolumeNFe;
    private ContatoButtonGroup groupTpNFse;
    private ContatoButtonGroup groupTpVlrTransferencia;
    private ContatoButtonGroup groupVolumesEmbalagensNFe;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane8;
    private ContatoLabel lblClassificacaoSistemas;
    private ContatoLabel lblConfiguracaoValPedidos;
    private ContatoLabel lblMargemToleranciaPedidos;
    private ContatoLabel lblNumeroPedidosAvaliados;
    private ContatoLabel lblSitPedNecessidadeCompra;
    private ContatoLabel lblValorBloqueio;
    private ContatoList listDownXML;
    private ContatoPanel pnlActions2;
    private ContatoPanel pnlActions3;
    private SearchEntityFrame pnlBIEtqExpedicao;
    private SearchEntityFrame pnlBiDanfe;
    private ContatoPanel pnlBlockTitDifValor;
    private ContatoPanel pnlCadastroProduto;
    private SearchEntityFrame pnlCentroEstoquePedOtimizado;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SearchEntityFrame pnlConsumidorFinal;
    private ContatoPanel pnlExpedicao;
    private ContatoPanel pnlFaturamento;
    private ContatoPanel pnlGeral;
    private SearchEntityFrame pnlObsFaturamento;
    private SearchEntityFrame pnlObservacaoClienteFaturamento;
    private SearchEntityFrame pnlObservacaoConversaoUnidades;
    private SearchEntityFrame pnlObservacaoEnderecoEntrega;
    private SearchEntityFrame pnlObservacaoFCI;
    private SearchEntityFrame pnlObservacaoFCP;
    private SearchEntityFrame pnlObservacaoFCPST;
    private SearchEntityFrame pnlObservacaoFCPSTRet;
    private SearchEntityFrame pnlObservacaoLoteFabricacao;
    private SearchEntityFrame pnlObservacaoPrevImpostos;
    private ContatoPanel pnlPedido;
    private ContatoPanel pnlPrefaturamento;
    private ContatoPanel pnlTipoReserva;
    private ContatoPanel pnlTipoST;
    private SearchEntityFrame pnlTransportador;
    private ContatoRadioButton rdbCalculoIcmsSTModelo;
    private ContatoRadioButton rdbCalculoSTCategoria;
    private ContatoRadioButton rdbCodigoBarrasGrade;
    private ContatoRadioButton rdbCodigoBarrasProduto;
    private ContatoRadioButton rdbExpedicaoCompleta;
    private ContatoRadioButton rdbFaturamentoDireto;
    private ContatoRadioButton rdbFaturamentoExpSimultaneos;
    private ContatoRadioButton rdbHomologacao;
    private ContatoRadioButton rdbNaoCriarVolumes;
    private ContatoRadioButton rdbPaisagem;
    private ContatoRadioButton rdbPesoExpedicao;
    private ContatoRadioButton rdbPesoPedido;
    private ContatoRadioButton rdbProducao;
    private ContatoRadioButton rdbRemoveEmbNaoRenumerar;
    private ContatoRadioButton rdbRemoverEmbRenumerar;
    private ContatoRadioButton rdbRemoverEmbSomenteUltima;
    private ContatoRadioButton rdbRetrato;
    private ContatoRadioButton rdbSemiExpedicao;
    private ContatoRadioButton rdbSemiExpedicaoExpedicao;
    private ContatoRadioButton rdbTipoReservaEstBloqueio;
    private ContatoRadioButton rdbTipoReservaEstDisponivel;
    private ContatoRadioButton rdbTipoVolQtdItensPedidoVsProduto;
    private ContatoRadioButton rdbTipoVolQtdeItensPedido;
    private ContatoRadioButton rdbTipoVolUnico;
    private ContatoRadioButton rdbTipoVolumeExpedicao;
    private ContatoRadioButton rdbVolumeDireto;
    private ContatoRadioButton rdbVolumeEmbalgemUnica;
    private ContatoRadioButton rdbVolumeIndividual;
    private ContatoRadioButton rdbVolumeLote;
    private ContatoRadioButton rdbVolumesEmbalagensExpedicao;
    private ContatoTabbedPane tabOpcoesFaturamento;
    private MentorTable tblGrupoUsuarioDescontos;
    private MentorTable tblGrupoUsuarioDescontosMaster;
    private ContatoTable tblProdutoTicket;
    private ContatoDoubleTextField txtAliquotaProdutosImportados;
    private ContatoTextField txtCodigoCSRT;
    private ContatoTextField txtCor;
    private DataCadastroTextField txtDataCadastro;
    private ContatoTextField txtDescObsRedespacho;
    private ContatoTextField txtEmbalagem;
    private EmpresaTextField txtEmpresa;
    private ContatoTextField txtFormatoPesquisaTabDinamica;
    private IdentificadorTextField txtIdentificador;
    private ContatoIntegerTextField txtMargemToleranciaPedidos;
    private ContatoShortTextField txtNrCasasDecLotes;
    private ContatoIntegerTextField txtNumeroPedidosAvaliados;
    private ContatoTextArea txtTextoCompEntrega;
    private ContatoDoubleTextField txtValorBloqueio;

    /**
     * Order matters here. initComponents creates every widget, initFields configures them, and
     * initTable replaces the table models. initTable must run last, otherwise the tables it
     * touches would still be null.
     */
    public OpcoesFaturamentoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Installs the table model and column model for each of the three tables and makes every table
     * editable. The column model is set after the table model so the columns match the model that
     * was just installed.
     */
    private void initTable() {
        // The discount-group table models start with a null list rather than an empty one. Any
        // code that reads rows before data is loaded has to allow for that.
        tblGrupoUsuarioDescontos.setModel(new OpcoesPedidoOtimizadoGrupoDescTableModel(null));
        tblGrupoUsuarioDescontos.setColumnModel(new OpcoesPedidoOtimizadoGrupoDescColumnModel());
        // setReadWrite is called after both models are in place, so editing applies to the final
        // column set.
        tblGrupoUsuarioDescontos.setReadWrite();

        tblGrupoUsuarioDescontosMaster.setModel(new OpcoesPedidoOtimizadoGrupoDescMasterTableModel(null));
        tblGrupoUsuarioDescontosMaster.setColumnModel(new OpcoesPedidoOtimizadoGrupoDescMasterColumnModel());
        tblGrupoUsuarioDescontosMaster.setReadWrite();

        // Unlike the tables above, this one starts with an empty list, so rows can be added
        // through the add button before any record is loaded. The raw ArrayList type is used here.
        tblProdutoTicket.setModel(new OpcoesFaturamentoTicketProdutoTableModel(new ArrayList()) {

            // Subclass created in place so that an edited cell also triggers a repaint of the
            // whole table. Other cells that depend on the edited value then show their new state
            // straight away, not on the next repaint.
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // The superclass stores the value first. The repaint below must come after it, or
                // the table would draw the old value.
                super.setValueAt(aValue, row, column);
                // The anonymous class reads tblProdutoTicket from the enclosing frame when it
                // runs, not when it is created. That works because initComponents has already
                // assigned the field.
                tblProdutoTicket.repaint();
            }

        });
        tblProdutoTicket.setColumnModel(new OpcoesFaturamentoTicketProdutoColumnModel());
        tblProdutoTicket.setReadWrite();
        // Turns column index 3 into a button labelled "Pesq. Produto". The index must match the
        // position of that column in OpcoesFaturamentoTicketProdutoColumnModel. If columns are
        // added or reordered there, this number has to be changed too.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblProdutoTicket, 3, "Pesq. Produto");
        // The cast requires the table model to implement ContatoButtonColumnListener. It must run
        // after setModel above; if the model were replaced by one that does not implement the
        // interface, this line would throw ClassCastException. Clicks on the button column are
        // therefore handled by the model itself.
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblProdutoTicket.getModel());
    }

}
