package mentor.gui.frame.fiscal.nfeservico;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import com.touchcomp.basementor.model.vo.PreRpsTransporte;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorclientwebservices.nfse.impl.downloadxml.UtilDownloadNFSe;
import com.touchcomp.basementorclientwebservices.nfse.model.ret.NFSeResultConsulta;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.rps.SCompTransmissaoRPS;
import com.touchcomp.basementorservice.service.interfaces.ServiceConjuntoTransportador;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.Desktop;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.transportador.cte.model.ConjuntoTranspVeiculoColumnModel;
import mentor.gui.frame.transportador.cte.model.ConjuntoTranspVeiculoTableModel;
import mentor.gui.frame.transportador.cte.model.ItemProdNFCteColumnModel;
import mentor.gui.frame.transportador.cte.model.ItemProdNFCteTableModel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private static TLogger logger = TLogger.get(RpsFrame.class);

    /**
     * Both services are looked up once, when the frame is built, from two different context
     * holders.
     */
    private final ServiceConjuntoTransportador serviceConjuntoTransportador = (ServiceConjuntoTransportador) Context.get(ServiceConjuntoTransportador.class);
    private final SCompTransmissaoRPS scompTransmissaoRPS = ConfApplicationContext.getBean(SCompTransmissaoRPS.class);
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * Marks computed and loaded fields read-only, wires the search panels to their DAOs, and
     * registers this frame as a listener.
     */
    private void initFields() {
        pnlContainerImpostos.setReadOnly();

        rdbIssNaoRetido.setReadOnly();
        rdbIssRetido.setReadOnly();

        txtParcelas.setColumns(100);
        txtSerieRPS.setColuns(3);

        txtNaturezaOperacaoRPS.setReadOnly();
        txtTipoRPS.setReadOnly();

        rdbEntrada.setReadOnly();
        rdbSaida.setReadOnly();

        btnConsultarRPS.setDontController();

        txtIdFaturaCTe.setReadOnly();
        txtIdPagtoTranspAgregado.setReadOnly();

        // The cancellation reason label and field are shown only while the cancel checkbox is
        // checked.
        chcCancelarRPS.addComponentToControlVisibility(lblMotivoCancelamento);
        chcCancelarRPS.addComponentToControlVisibility(txtMotivoCancelamento);

        // The operation-type controls are shown only for a transport company.
        if (!isTransportadora()) {
            lblTipoOperacao.setVisible(false);
            cmbTipoOperacao.setVisible(false);
        }

        txtNumeroRps.setReadOnly();
        txtCNAE.setReadOnly();
        txtTotalNaoSelecionadosCte.setReadOnly();

        txtCodigoTributacaoMunicipal.setReadOnly();
        txtCodigoTributacaoNacional.setReadOnly();

        txtTotalSelecionadosCte.setReadOnly();
        txtIncidenciaPISCOFINS.setReadOnly();

        pnlClassificacaoPessoa.setBaseDAO(DAOFactory.getInstance().getClassificacaoClientesDAO());
        pnlClassificacaoPessoa.setReadOnly();

        pnlCategoriaPessoa.setBaseDAO(DAOFactory.getInstance().getCategoriaPessoaDAO());
        pnlCategoriaPessoa.setReadOnly();

        pnlServicoRPS.setBaseDAO(CoreDAOFactory.getInstance().getDAOServicoRPS());

        pnlRelacionamentoPessoa.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());

        pnlSituacaoDocumento.setBaseDAO(DAOFactory.getInstance().getDAOSituacaoDocumento());
        pnlSituacaoDocumento.setReadOnly();

        pnlApuracaoLocacaoContrato.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracaoLocacaoContrato());
        pnlApuracaoLocacaoContrato.putClientProperty("ACCESS", 0);

        // Changes to the selected service reach this frame through entity-changed events.
        pnlServicoRPS.addEntityChangedListener(this);

        // City autocomplete shows "descricao" and uses "identificador" as the key. Changes are
        // also reported to this frame.
        pnlCidade.build(DAOFactory.getInstance().getDAOCidade(), new String[]{"descricao"}, "identificador", 1);
        pnlCidade.addEntityChangedListener(this);

        txtDescricaoTrubutos.setReadOnly();
        txtTaxaFederal.setReadOnly();
        txtTaxaEstadual.setReadOnly();
        txtTaxaMunicipal.setReadOnly();

        txtValorTributoFederal.setReadOnly();
        txtValorTributoMunicipal.setReadOnly();

        txtVlrPisST.setReadOnly();
        txtVlrCofinsST.setReadOnly();

        pnlFormaCalcPis.setReadOnly();
        pnlFormaCalcCofins.setReadOnly();

        txtAliquotaCSLL.setReadOnly();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaISS.setReadOnly();
        txtAliquotaInss.setReadOnly();
        txtAliquotaIr.setReadOnly();
        txtAliquotaOutrasRet.setReadOnly();
        txtAliquotaPis.setReadOnly();

        // Preferred size is pinned to the fixed size so layouts keep 1032 x 1051.
        setSize(1032, 1051);
        setPreferredSize(getSize());

        pnlPlanoContaDebito.setReadOnly();
        pnlPlanoContaCredito.setReadOnly();

        chcRPSImportado.setReadOnly();
        // The imported-RPS checkbox is read-only but still controls whether the tax container is
        // enabled.
        chcRPSImportado.addComponentToControlEnable(pnlContainerImpostos);
        btnAdicionarItemServico.addActionListener(this);
        btnRemoverItemServico.addActionListener(this);
        pnlOBSDinamica.setObjOBSDinamicaSource(this);

        btnNovoLancGer.addActionListener(this);
        btnRemoverLanc.addActionListener(this);
        // These controls start hidden.
        lblRPSSubstituto.setVisible(false);
        contatoLabel85.setVisible(false);
        txtNumeroNFseAuxiliar.setVisible(false);
        pnlCbsIbsPanelFrame.setVisiblePnlImpostoSeletivo(false);

        pnlNbs.setReadOnly();
        pnlNbs.setBaseDAO(DAOFactory.getInstance().getDaoNbs());
        pnlIntermediario.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
        pnlDestinatario.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
        pnlPrestador.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
    }

    /**
     * The query is not called directly. It is wrapped in a MentorRunnable labelled "Consultando
     * lote" and registered with the main frame.
     */
    private void btnConsultarRPSActionPerformed() {
        MentorRunnable m = new MentorRunnable(getClass().getCanonicalName(), "Consultando lote") {
            @Override
            public void run() {
                consultarRps();
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Queries the status of the current RPS and shows the result. With no RPS loaded it only shows
     * a prompt. Any exception is logged and its message shown, so a failed query never reaches the
     * caller.
     */
    private void consultarRps() {
        if (currentObject != null) {
            Rps r = (Rps) currentObject;

            try {
                NFSeResultConsulta result = scompTransmissaoRPS.consultarRps(r);
                currentObject = r;

                // When the query returns processing errors, only the errors are shown. The summary
                // is skipped and no PDF is downloaded.
                if (TMethods.isStrWithData(result.getErrosProcessados())) {
                    DialogsHelper.showBigInfo(result.getErrosProcessados());
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Numero RPS: ").append(result.getNumeroRps()).append("  Serie RPS: ").append(result.getSerieRps()).append("\n");
                    sb.append("Numero NFSe: ").append(result.getNumero()).append("  Data Competencia NFSe: ").append(result.getDataEmissao()).append("\n");
                    sb.append("Status: ").append(result.getStatus().toUpperCase());
                    DialogsHelper.showBigInfo(sb.toString());
                    // The PDF is opened only when the result has a URL, the downloaded file exists
                    // and the platform supports Desktop. If any of these fails, nothing is opened
                    // and no message is shown.
                    if (ToolMethods.isStrWithData(result.getUrlDanfse())) {
                        File f = (new UtilDownloadNFSe()).downloadPDFNFSe(r.getNumero(), result.getUrlDanfse());
                        if (f.exists()) {
                            if (Desktop.isDesktopSupported()) {
                                Desktop desktop = Desktop.getDesktop();
                                desktop.open(f);
                            }
                        }
                    }
                }
                // Refreshes the screen after both the error branch and the success branch.
                callCurrentObjectToScreen();
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("Primeiro selecione um Lote RPS.");
        }
    }

    /**
     * True only when the logged company's type code equals 5. Used to decide whether the
     * operation-type controls are shown.
     */
    private boolean isTransportadora() {
        return (StaticObjects.getLogedEmpresa().getEmpresaDados().getTipoEmpresa().getCodigo().shortValue() == 5);
    }

    /**
     * Deleting always fails. An RPS can only be cancelled.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        throw new ExceptionService("Operação não permitida. É permitido somente o cancelamento do RPS!");
    }

    /**
     * The selected rows are unlinked through the service first and removed from the table only
     * after that. If the service throws, the table and the totals are left as they were.
     */
    private void btnRemoverActionPerformed() {
        try {
            List preRpsSel = tblPreRps.getSelectedObjects();
            removerPreRps(preRpsSel);
            tblPreRps.getObjects().removeAll(preRpsSel);
            tblPreRps.repaint();
            calcularValores();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular os PreRpsTransporte.");
        }
    }

    /**
     * Needs both an emission date and a tomador, which are used to search for pre-RPS. Found rows
     * are added to the table. Totals are recalculated even when nothing was found.
     */
    private void btnPesquisarActionPerformed() {
        try {
            if (txtDataEmissao.getCurrentDate() == null) {
                DialogsHelper.showInfo("Informe a data de emissão da NFe.");
                return;
            }

            if (getUnidadeFatTomPrestRPS() == null) {
                DialogsHelper.showInfo("Informe o tomador do serviço.");
                return;
            }

            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("dataEmissao", txtDataEmissao.getCurrentDate());
            c.setAttribute("unidadeFat", getUnidadeFatTomPrestRPS());
            List found = (List) ServiceFactory.getServiceNFSE().execute(c, "getPreRpsTransporte");
            tblPreRps.addRows(found, false);

            if (found.isEmpty()) {
                DialogsHelper.showInfo("Nenhum registro encontrado.");
            }

            calcularValores();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Pre-RPS.");
        }
    }

    /**
     * Points every pre-RPS row back at the given RPS. Returns the table's own list, not a copy, so
     * changes to the result change the table.
     */
    private List<PreRpsTransporte> getPreRps(Rps vo) {

        for (Object o : tblPreRps.getObjects()) {
            PreRpsTransporte p = (PreRpsTransporte) o;
            p.setRps(vo);
        }

        return tblPreRps.getObjects();
    }

    /**
     * Sums the freight value of every pre-RPS row in the table. An empty table gives 0.
     */
    private Double getValorBasePreRps() {
        double vlrTotal = 0;

        for (Object o : tblPreRps.getObjects()) {
            PreRpsTransporte p = (PreRpsTransporte) o;
            vlrTotal += p.getValorFrete();
        }
        return vlrTotal;

    }

    /**
     * With pre-RPS rows present, the total restarts from the sum of their freight values, and then
     * each service item value is added. For example, freights 100 and 50 plus an item of 30 give
     * 180. With no pre-RPS rows, the item values are added to whatever the field already holds.
     */
    private void calcularValorBasePreRps() {
        if (!tblPreRps.getObjects().isEmpty()) {
            double vlrTotal = getValorBasePreRps();
            txtValorTotal.setDouble(vlrTotal);
        }
        Double valorTotal = txtValorTotal.getDouble();
        for (Object o : tblItensServicos.getObjects()) {
            ItemServicoRPSRPS i = (ItemServicoRPSRPS) o;
            valorTotal += i.getValor();
        }
        txtValorTotal.setDouble(valorTotal);
    }

    private void removerPreRps(List preRpsSel) throws ExceptionService {
        CoreRequestContext c = new CoreRequestContext();
        c.setAttribute("listPreRps", preRpsSel);
        ServiceFactory.getServiceNFSE().execute(c, "desvincularPreRps");
    }

    /**
     * Sets up the NF item table and the read-only vehicle table.
     */
    private void initTableItens() {
        // The override only delegates to the base model.
        tblItensNF.setModel(new ItemProdNFCteTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
            }

        });
        tblItensNF.setColumnModel(new ItemProdNFCteColumnModel());
        // Column 2 shows a "Pesquisar" button. Its clicks go to the table model, so the model must
        // implement ContatoButtonColumnListener or the cast fails.
        ContatoButtonColumn c = new ContatoButtonColumn(tblItensNF, 2, "Pesquisar");
        c.setButtonColumnListener((ContatoButtonColumnListener) tblItensNF.getModel());
        tblItensNF.setReadWrite();

        tblVeiculos.setModel(new ConjuntoTranspVeiculoTableModel(new ArrayList<>()));
        tblVeiculos.setColumnModel(new ConjuntoTranspVeiculoColumnModel());
        tblVeiculos.setReadOnly();

    }

    /**
     * Looks up the transport set by plate, valid on the emission date. The plate is upper-cased
     * and passed through ToolString.refina first.
     */
    private void findCjTransportadorPorPlaca() {
        conjuntoTransportador = serviceConjuntoTransportador.getConjuntoTranspPorPlaca(txtDataEmissao.getCurrentDate(), ToolString.refina(txtPlaca.getText().toUpperCase()));
        if (conjuntoTransportador != null) {
            conjuntoTranspToScreen();
        } else {
            int op = DialogsHelper.showQuestion("Não foi encontrado nenhum Conjunto Transportador nesta Data de Emissão informada contendo veículos com essa placa. Deseja limpar o conjunto transportador?");
            // Only the first option clears the fields. Any other answer keeps the values already
            // on screen, even though the field is now null.
            if (op == 0) {
                clearConjuntoTransportador();
            }
        }
    }

    /**
     * Copies driver, aggregated carrier and vehicles from the selected set to the screen. Assumes
     * the set has both a driver and an aggregated carrier.
     */
    private void conjuntoTranspToScreen() {
        if (conjuntoTransportador != null) {
            txtIdMotorista.setLong(conjuntoTransportador.getMotorista().getIdentificador());
            txtMotorista.setText(conjuntoTransportador.getMotorista().getPessoa().getNome());

            txtIdTransoAgregado.setLong(conjuntoTransportador.getTransportadorAgregado().getIdentificador());
            txtTransAgregado.setText(conjuntoTransportador.getTransportadorAgregado().getPessoa().getNome());

            tblVeiculos.addRows(conjuntoTransportador.getConjuntoTranspVeiculo(), false);
        }
    }

    /**
     * Clears only the screen. Both callers reach it with the field already null.
     */
    private void clearConjuntoTransportador() {
        txtPlaca.clear();
        txtIdMotorista.clear();
        txtMotorista.clear();
        txtIdTransoAgregado.clear();
        txtTransAgregado.clear();
        tblVeiculos.clearTable();
    }

    /**
     * Closing the finder without a choice leaves the field null and clears the screen fields.
     */
    private void findConjuntoTransportador() {
        conjuntoTransportador = (ConjuntoTransportador) FinderFrame.findOne(DAOFactory.getInstance().getConjuntoTransportadorDAO());
        if (conjuntoTransportador != null) {
            conjuntoTranspToScreen();
        } else {
            clearConjuntoTransportador();
        }
    }

    private ContatoSearchButton btnAdicionarItemServico;
    private ContatoButton btnConsultarRPS;
    private ContatoButton btnNovoLancGer;
    private ContatoDeleteButton btnRemoverItemServico;
    private ContatoButton btnRemoverLanc;
    private ContatoCheckBox chcCancelarRPS;
    private ContatoCheckBox chcRPSImportado;
    private ContatoComboBox cmbTipoOperacao;
    private ContatoLabel contatoLabel85;
    private ContatoLabel lblMotivoCancelamento;
    private ContatoLabel lblRPSSubstituto;
    private ContatoLabel lblTipoOperacao;
    private SearchEntityFrame pnlApuracaoLocacaoContrato;
    private SearchEntityFrame pnlCategoriaPessoa;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private AutoCompleteSearchEntityFrame pnlCidade;
    private SearchEntityFrame pnlClassificacaoPessoa;
    private ContatoPanel pnlContainerImpostos;
    private SearchEntityFrame pnlDestinatario;
    private ContatoPanel pnlFormaCalcCofins;
    private ContatoPanel pnlFormaCalcPis;
    private SearchEntityFrame pnlIntermediario;
    private SearchEntityFrame pnlNbs;
    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private SearchEntityFrame pnlPrestador;
    private SearchEntityFrame pnlRelacionamentoPessoa;
    private SearchEntityFrame pnlServicoRPS;
    private SearchEntityFrame pnlSituacaoDocumento;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbSaida;
    private ContatoTable tblItensNF;
    private ContatoTable tblItensServicos;
    private ContatoTable tblPreRps;
    private ContatoTable tblVeiculos;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoTextField txtCNAE;
    private ContatoTextField txtCodigoTributacaoMunicipal;
    private ContatoTextField txtCodigoTributacaoNacional;
    private ContatoDateTextField txtDataEmissao;
    private ContatoTextField txtDescricaoTrubutos;
    private ContatoLongTextField txtIdFaturaCTe;
    private ContatoLongTextField txtIdMotorista;
    private ContatoLongTextField txtIdPagtoTranspAgregado;
    private ContatoLongTextField txtIdTransoAgregado;
    private ContatoTextField txtIncidenciaPISCOFINS;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoTextField txtMotorista;
    private ContatoTextField txtNaturezaOperacaoRPS;
    private ContatoLongTextField txtNumeroNFseAuxiliar;
    private ContatoLongTextField txtNumeroRps;
    private ContatoTextField txtParcelas;
    private ContatoTextField txtPlaca;
    private ContatoTextField txtSerieRPS;
    private ContatoDoubleTextField txtTaxaEstadual;
    private ContatoDoubleTextField txtTaxaFederal;
    private ContatoDoubleTextField txtTaxaMunicipal;
    private ContatoTextField txtTipoRPS;
    private ContatoDoubleTextField txtTotalNaoSelecionadosCte;
    private ContatoDoubleTextField txtTotalSelecionadosCte;
    private ContatoTextField txtTransAgregado;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorTributoFederal;
    private ContatoDoubleTextField txtValorTributoMunicipal;
    private ContatoDoubleTextField txtVlrCofinsST;
    private ContatoDoubleTextField txtVlrPisST;

}
