package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.VolumesNFeFrame;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ChequeTerceiroColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ChequeTerceiroTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TituloNotaPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TituloNotaPropriaTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    //Frames
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);
    protected ContatoSearchButton btnAlterarCliente;
    private ContatoCheckBox chcAlterarTituloPedido;
    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;
    protected ContatoPanel pnlNFE;
    private ContatoRadioButton rdbPaisagem;
    private ContatoRadioButton rdbRetrato;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoRadioButton rdbSim;
    private ContatoScrollPane scrollItens;
    private ContatoScrollPane scroolLivrosFiscais;
    private ContatoScrollPane scroolVolumes;
    private ContatoTabbedPane tabObservacoes;
    private ContatoPanel tabbedChequeTerceiros;
    protected ContatoTabbedPane tabbedNotaFiscal;
    private ContatoPanel tabbedTitulos;
    private ContatoTable tblChequeTerceiro;
    private ContatoTable tblEventos;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblItensConversao;
    private ContatoTable tblLancamentoCtbGerencial;
    private ContatoTable tblLancamentos;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblPedidosComercio;
    private ContatoTable tblReceitasAgronomica;
    private ContatoTable tblTicketFiscal;
    private ContatoTable tblTitulos;
    private ContatoTable tblTotalizadoresTicketFiscal;
    private ContatoDoubleTextField txtAliqEstImpostos;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCICMSST;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;
    protected ContatoTextField txtChaveNFE;
    protected ContatoTextField txtChaveNFEAuxCont;
    protected ContatoIntegerTextField txtCodChaveAcesso;
    private ContatoMaskTextField txtCodigoCfopTransp;
    private ContatoTextField txtContrato;
    protected DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    private ContatoTextField txtDescricaoCfop;
    protected ContatoIntegerTextField txtDigitoVerificador;
    private ContatoTextField txtEmailEnderecoEntrega;
    private ContatoTextField txtEmailEnderecoRetirada;
    protected EmpresaTextField txtEmpresa;
    private ContatoTextField txtFinalidadeEmissao;
    private ContatoTextField txtFinalidadeEmissaoTipo;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoTimeTextField txtHoraEntradaSaida;
    protected IdentificadorTextField txtIdentificador;
    protected IdentificadorTextField txtIdentificadorCliente;
    protected IdentificadorTextField txtIdentificadorTotalizadores;
    private ContatoLongTextField txtIdentificadorTranspRedespacho;
    protected IdentificadorTextField txtIdentificadorTransportador;
    protected ContatoTextComponent txtInformacoesFisco;
    private ContatoTextField txtInsEstEnderecoEntrega;
    private ContatoTextField txtInsEstEnderecoRetirada;
    private ContatoTextField txtInscricaoAnttPlacaReboque1;
    private ContatoTextField txtInscricaoAnttPlacaReboque2;
    private ContatoTextField txtInscricaoAnttPlacaVeiculo;
    private ContatoTextField txtInscricaoSuframa;
    private ContatoDoubleTextField txtIpiIndustria;
    private ContatoDoubleTextField txtIpiIsento;
    private ContatoDoubleTextField txtIpiOutros;
    private ContatoLongTextField txtKM;
    private ContatoTextField txtLocalEmbarque;
    private ContatoTextField txtModeloDocFiscal;
    private ContatoTextComponent txtMotivoCancelamento;
    private ContatoTextComponent txtMotivoInutilizacao;
    protected ContatoTextField txtNomeCliente;
    private ContatoTextField txtNomeEnderecoEntrega;
    private ContatoTextField txtNomeEnderecoRetirada;
    private ContatoTextField txtNotaEmpenho;
    protected ContatoIntegerTextField txtNrNota;
    private ContatoTextField txtNrPedido;
    private ContatoTextField txtNrProtocolo;
    private ContatoTextField txtNrProtocoloCancelamento;
    private ContatoTextField txtNrProtocoloDPEC;
    private ContatoTextField txtNrProtocoloEpec;
    private ContatoTextField txtNrProtocoloInutilizacao;
    private ContatoTextField txtNumeroGuia;
    private ContatoTextComponent txtObservacaoGeral;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoTextField txtPlaca;
    private ContatoTextField txtPlacaReboque1;
    private ContatoTextField txtPlacaReboque2;
    protected ContatoTextField txtPlacaVeiculo;
    private ContatoTextField txtSerialForSinc;
    private ContatoTextField txtSerieGuia;
    protected ContatoTextField txtSerieNota;
    private ContatoIntegerTextField txtStatus;
    private ContatoTextField txtStatusDPEC;
    private ContatoTextComponent txtStatusDescricao;
    private ContatoTextField txtStatusEpec;
    private ContatoTextField txtTelefoneEnderecoEntrega;
    private ContatoTextField txtTelefoneEnderecoRetirada;
    protected ContatoTextField txtTranspRedespacho;
    protected ContatoTextField txtTransportador;
    protected ContatoTextField txtUFCliente;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoTextField txtUfPlacaReboque1;
    private ContatoTextField txtUfPlacaReboque2;
    private ContatoDoubleTextField txtValorCbs;
    private ContatoDoubleTextField txtValorCofins;
    private ContatoDoubleTextField txtValorCofinsST;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorEstImpostos;
    private ContatoDoubleTextField txtValorFCP;
    private ContatoDoubleTextField txtValorFCPSt;
    private ContatoDoubleTextField txtValorFCPStRetido;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSSA;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorIPIObservacao;
    private ContatoDoubleTextField txtValorIPITributado;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorIS;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorIbs;
    private ContatoDoubleTextField txtValorIcmsDesonerado;
    private ContatoDoubleTextField txtValorIcmsDiferimento;
    private ContatoDoubleTextField txtValorIcmsIsento;
    private ContatoDoubleTextField txtValorIcmsOutros;
    private ContatoDoubleTextField txtValorIcmsTransp;
    private ContatoDoubleTextField txtValorIcmsTributado;
    private ContatoDoubleTextField txtValorImpImportacao;
    private ContatoDoubleTextField txtValorInssNaoRetido;
    private ContatoDoubleTextField txtValorIpiComercio;
    private ContatoDoubleTextField txtValorIpiDevolucao;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtValorOutros;
    private ContatoDoubleTextField txtValorPis;
    private ContatoDoubleTextField txtValorPisST;
    private ContatoDoubleTextField txtValorRAT;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorSenar;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorSestSenat;
    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorTotalDoc;
    private ContatoDoubleTextField txtValorlProduto;
    private ContatoTextField txtVersaoNFe;
    private ContatoTextField txtVersaoPdv;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;
    private ContatoDoubleTextField txtVrFreteCtrcInf;
    private ContatoDoubleTextField txtVrServicoTransportador;

    /**
     * Creates new form NotaFiscalPropria
     */
    public NotaFiscalPropriaFrame() {
        initComponents();
        initEvents();
        initPropertiesComponents();
        pnlItensNota.setNotaFiscalFrame(this);
        pnlDocumentosReferenciados.setNotaFiscalPropriaFrame(this);
        scrollItens.setViewportView(pnlItensNota);
        initTableLancContabilGerencial();
        initTableTitulos();
        initTableChequeTerceiros();
        initTableLancamentos();
        initTableFrete();
        initTableEventos();
        initTablePedidosComercio();
        initTableInfPagamentoNfPropria();
        initTableTicketFiscal();
        initTableItensConversao();
        initTableDadosReceituario();

        pnlNFE.putClientProperty("ACCESS", 0);

        pnlVolumesNFeFrame.setPnlNotaFiscalPropriaFrame(this);

        txtVrFreteCtrcInf.setReadOnly();

        if (StaticObjects.getOpcoesFaturamento() != null && ToolMethods.isAffirmative(StaticObjects.getOpcoesFaturamento().getAlterarClienteNaturezaOperacaoNFPropria())) {
            btnAlterarCliente.setEnabled(true);
            btnAlterarCliente.setReadWrite();
            btnAlterarCliente.setVisible(true);
        } else {
            btnAlterarCliente.setEnabled(false);
            btnAlterarCliente.setReadOnly();
            btnAlterarCliente.setVisible(false);
        }
        habilitaDesabilitaDescontoInformado();
        habilitaDesabilitaSeguroInformado();
        habilitaDesabilitaFreteInformado();
        habilitaDesabilitaDespAcessoriaInformado();
    }

    public void criarTitulos() throws ExceptionService {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        atualizarValoresLancContTitulos(vo);
        if (existeTitulosNF(vo)) {
            validarTitulos(vo);
        } else {
            try {
                criarTitulosNF(vo, tblInfPagamento.getObjects());
                atualizarValoresLancContTitulos(vo);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService(ex.getMessage());
            }
        }
    }

    private void initTableLancContabilGerencial() {
        tblLancamentoCtbGerencial.setModel(new LancContabilGerencialTableModel(null));
        tblLancamentoCtbGerencial.setColumnModel(new LancContabilGerencialColumnModel());
        tblLancamentoCtbGerencial.setReadWrite();
        ContatoButtonColumn bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 3, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
        bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 7, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
    }

    private void initTableTitulos() {
        tblTitulos.setModel(new TituloNotaPropriaTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {

                if (!(StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE()).equals((short) 0) && chcAlterarTituloPedido.isVisible()) {
                    if (!((StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE()).equals((short) 1)) || !(chcAlterarTituloPedido.isSelected())) {
                        return false;
                    }
                }
                return super.isCellEditable(rowIndex, columnIndex);
            }
        });
        tblTitulos.setColumnModel(new TituloNotaPropriaColumnModel());
        tblTitulos.setReadWrite();
        tblTitulos.setGetOutTableLastCell(false);
        tblTitulos.setProcessFocusFirstCell(false);
        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblTitulos.getSelectedRow();
                if (index > -1) {
                    Titulo tit = (Titulo) tblTitulos.getSelectedObject();
                    List dados = tit.getLancCtbGerencial();
                    tblLancamentoCtbGerencial.addRows(dados, false);
                } else {
                    tblLancamentoCtbGerencial.clear();
                }
            }
        });
    }

    private void initTableChequeTerceiros() {
        tblChequeTerceiro.setModel(new ChequeTerceiroTableModel(new ArrayList<>()));
        tblChequeTerceiro.setColumnModel(new ChequeTerceiroColumnModel());
        tblChequeTerceiro.setReadWrite();
        tblChequeTerceiro.setGetOutTableLastCell(false);
        tblChequeTerceiro.setProcessFocusFirstCell(false);
    }
}
