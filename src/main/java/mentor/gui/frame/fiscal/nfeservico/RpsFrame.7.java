package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.GrupoApuracaoLocacao;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoRps;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.RpsTransporteNFe;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.dao.impl.DAOUnidadeFatTomPrestRPS;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.dao.impl.DAOTomadorPrestadorRps;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ClearUtil;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisRPS;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit,
        OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private Timestamp dataAtualizacao;
    private LoteRps loteRps;
    private static TLogger logger = TLogger.get(RpsFrame.class);
    private LoteContabil loteContabil;
    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ConjuntoTransportador conjuntoTransportador;
    private GrupoApuracaoLocacao grupoApuracao;
    private RelacionamentoPessoaRps relacionamentoPessoa;
    private ContatoTextField TxtNomeCliente;
    private ContatoSearchButton btnAdicionarItemServico;
    private ContatoButton btnIrPara;
    private ContatoButton btnNovoLancGer;
    private ContatoButton btnPesquisarCliente;
    private ContatoDeleteButton btnRemoverItemServico;
    private ContatoButton btnRemoverLanc;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbModeloFiscal;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;
    private SearchEntityFrame pnlServicoRPS;
    private MentorTable tblLancamentoCtbGerencial;
    private MentorTable tblPedidos;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoMaskTextField txtChave;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissaoNfe;
    private ContatoDoubleTextField txtDescCond;
    private ContatoTextField txtEmail;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdCliente;
    private IdentificadorTextField txtIdentificadorNfeOrigem;
    private ContatoIntegerTextField txtNrNotaNfe;
    private ContatoLongTextField txtNumeroRps;
    private ContatoDoubleTextField txtPercDescIncond;
    private ContatoIntegerTextField txtSerieNFe;
    private ContatoIntegerTextField txtStatusNota;
    private ContatoDoubleTextField txtValorNF;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtVlrDeducao;
    private ContatoDoubleTextField txtVlrOutrasRet;

    private List<PedidoRps> getPedidos(Rps rps) {
        if (ToolMethods.isEquals(rps.getStatus(), (short) 2)) {
            tblPedidos.clear();
            return new ArrayList<PedidoRps>();
        } else if (tblPedidos.getObjects() != null && !tblPedidos.getObjects().isEmpty()) {
            List<PedidoRps> pedidos = new ArrayList<PedidoRps>();
            for (Object p : tblPedidos.getObjects()) {
                PedidoRps vo = new PedidoRps();
                vo.setPedido((Pedido) p);
                vo.setRps(rps);
                pedidos.add(vo);
            }
            return pedidos;
        }
        return new ArrayList<PedidoRps>();
    }

    private RpsTransporteNFe getRPSNFe(Rps r) {
        RpsTransporteNFe vo = new RpsTransporteNFe();
        vo.setIdentificador(txtIdentificadorNfeOrigem.getLong());
        vo.setChaveNFe(ClearUtil.refinaAll(txtChave.getText()));
        vo.setValorDocumento(txtValorNF.getDouble());
        vo.setSerie(txtSerieNFe.getInteger());
        vo.setDataEmissao(txtDataEmissaoNfe.getCurrentDate());
        vo.setNrNota(txtNrNotaNfe.getInteger());
        vo.setRps(r);
        r.setRpsTransporteNfe(vo);
        return vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getRpsDAO();
    }

    @Override
    public void getFirstFocus() {
        cmbCondicoesPagamento.requestFocus();
    }

    private void initEvents() {
        btnPesquisarCliente.addActionListener(this);
        txtAliquotaCSLL.addFocusListener(this);
        txtAliquotaCofins.addFocusListener(this);
        txtAliquotaISS.addFocusListener(this);
        txtAliquotaInss.addFocusListener(this);
        txtAliquotaIr.addFocusListener(this);
        txtAliquotaOutrasRet.addFocusListener(this);
        txtAliquotaPis.addFocusListener(this);
        txtIdCliente.addFocusListener(this);
        txtDescCond.addFocusListener(this);
        cmbModeloFiscal.addActionListener(this);
        txtPercDescIncond.addFocusListener(this);
        txtVlrDeducao.addFocusListener(this);
        txtValorTotal.addFocusListener(this);
        btnIrPara.addActionListener(this);
        btnIrPara.setDontController();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        conjuntoTransportador = null;
        relacionamentoPessoa = null;
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        setUnidadeFatTomPrestRPS(null);
        loteRps = null;
        loteContabil = null;
        naturezaOperacaoRPS = null;
        txtVlrOutrasRet.setEnabled(false);
        incidenciaPisCofins = null;
        grupoApuracao = null;
        pnlCbsIbsPanelFrame.setVisiblePnlImpostoSeletivo(false);
    }

    public void limparCampos() {
        txtNumeroRps.clear();
        txtStatusNota.clear();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            Rps r = ((Rps) currentObject);
            criarTitulos();
            CalculosImpFiscaisRPS.calcularImpFiscaisRPS(r);
            buildObs();
            r.setObsDinamica(pnlOBSDinamica.getObservacao());
            r.setObservacao(pnlOBSDinamica.getObservacaoTXT());
            if (!validarParcelas((Rps) currentObject)) {
                throw new ExceptionService("As provisões de vencimento não fecham com valor da nota.");
            }
            currentObject = ServiceFactory.getServiceNFSE().execute(CoreRequestContext.newInstance().setAttribute("vo", currentObject), "salvarIntegrarRPS");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if (e.getSource().equals(btnPesquisarCliente)) {
            findTomadorPrestador(null);
        } else if (e.getSource().equals(btnIrPara)) {
            irParaLoteFat();
        } else if (e.getSource().equals(btnAdicionarItemServico)) {
            adicionarItemServico();
        } else if (e.getSource().equals(btnRemoverItemServico)) {
            removerItemServico();
        } else if (e.getSource().equals(btnNovoLancGer)) {
            btnNovoLancGerActionPerformed();
        } else if (e.getSource().equals(btnRemoverLanc)) {
            tblLancamentoCtbGerencial.deleteSelectedRowsFromStandardTableModel(true);
        }
    }

    private void irParaLoteFat() {
        Rps r = (Rps) currentObject;
        if (r == null) {
            DialogsHelper.showInfo("Primeiro selecione um RPS!");
            return;
        }
        if (r.getLoteRps() == null) {
            DialogsHelper.showInfo("o RPS deve estar vinculada a um Lote de Recibo Provisório de Serviço (RPS)!");
            return;
        }
        MenuDispatcher.gotToResource(LinkClass.newInstance(LoteRpsFrame.class).setCurrentObject(r.getLoteRps()));
        clearScreen();
        currentObject = null;
        setList(new ArrayList<Rps>());
    }

    private void findTomadorPrestador(Long id) {
        if ((id == null) || (id > 0)) {
            try {
                if (id != null) {
                    DAOTomadorPrestadorRps daoTomadorPrestadorRps = DAOFactory.getInstance().getDAOTomadorPrestadorRps();
                    TomadorPrestadorRps t = (TomadorPrestadorRps) Service.simpleFindByPrimaryKey(daoTomadorPrestadorRps, id, null, Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)), new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))));
                    if (t != null) {
                        if (t.getUnidadesFat().size() == 1) {
                            setUnidadeFatTomPrestRPS(t.getUnidadesFat().get(0));
                        } else {
                            setUnidadeFatTomPrestRPS((UnidadeFatTomPrestRPS) DialogsHelper.showInputDialog("Selecione uma unidade de faturamento", "Selecione uma unidade de faturamento", t.getUnidadesFat().toArray()));
                        }
                    }
                } else {
                    DAOUnidadeFatTomPrestRPS daoUnidadeFatTomPrestRPS = DAOFactory.getInstance().getDAOUnidadeFatTomPrestRPS();
                    setUnidadeFatTomPrestRPS((UnidadeFatTomPrestRPS) FinderFrame.findOne(daoUnidadeFatTomPrestRPS, Arrays.asList(new BaseFilter("tomadorPrestadorRPS.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)), new BaseFilter("tomadorPrestadorRPS.pessoa.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)))));
                }
                if (getUnidadeFatTomPrestRPS() == null) {
                    DialogsHelper.showError("Cliente não encontrado");
                    clearCliente();
                } else {
                    txtEmail.setText(getEmailAtivo(getUnidadeFatTomPrestRPS()));
                    clienteToScreen();
                    popularComboModeloFiscal((ServicoRPS) pnlServicoRPS.getCurrentObject());
                }
                setPlanoContas(getModeloRps(), getUnidadeFatTomPrestRPS());
            } catch (ExceptionService ex) {
                RpsFrame.logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao Buscar cliente");
                clearCliente();
            }
        }
    }

    private void clearCliente() {
        txtIdCliente.clear();
        TxtNomeCliente.clear();
    }

    private void clienteToScreen() {
        if (getUnidadeFatTomPrestRPS() != null) {
            txtIdCliente.setLong(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getIdentificador());
            TxtNomeCliente.setText(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome());
        } else {
            clearCliente();
        }
    }

}
