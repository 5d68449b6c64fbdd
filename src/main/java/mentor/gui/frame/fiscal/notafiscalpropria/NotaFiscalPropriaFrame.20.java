package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.GeracaoReciboRpa;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.NotaFiscalPropriaFreteCtrc;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.ParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.geracaoreciborpa.ServiceGeracaoReciboRpaImpl;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoTable;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalterceiros.NotaFiscalTerceirosFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.geracaoreciborpa.GeracaoReciboRPAFrame;
import mentor.gui.model.LinkClass;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit,
    EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private Transportador transportador;
    private UnidadeFatCliente unidadeFatCliente;

    private ContatoButton btnAdicionarNotaCtrc;
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbMeioPagamento;
    protected ContatoComboBox cmbNaturezaOperacao;
    private JPanel pnlLivros;
    private SearchEntityFrame pnlRepresentante;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblItensConversao;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblTitulos;

    protected ContatoIntegerTextField txtCodChaveAcesso;
    protected IdentificadorTextField txtIdentificadorTransportador;

    private void selecionarItensConversaoOpcoesFaturamentoCliente() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }

        OpcoesFaturamentoCliente opFatCliente = StaticObjects.getOpcoesFaturamentoCliente();
        if (opFatCliente != null) {
            if (!ToolMethods.isEquals(opFatCliente.getAplicarTodoCliente(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                Boolean achou = false;

                for (ParamNomeclaturaProdutoXML p : opFatCliente.getProdutos()) {
                    if (unidadeFatCliente.getCliente().equals(p.getCliente())) {
                        recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
                        achou = true;
                        break;
                    }
                }

                if (!achou) {
                    DialogsHelper.showError("Nenhuma parametrizcao cadastrada para este cliente em Opcoes de Faturamento Cliente!");
                }
            } else {
                ParamNomeclaturaProdutoXML p = opFatCliente.getProdutos().get(0);
                recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
            }
        } else {
            DialogsHelper.showError("Nenhuma Opcoes de Faturamento Cliente cadastrada!");
        }

        tblItensConversao.repaint();
    }

    private void recalcularValoresItensConversaoOpcoesFaturamentoCliente(ParamNomeclaturaProdutoXML p) {
        List itensNotaPropria = tblItensConversao.getObjects();

        for (Object ob : itensNotaPropria) {
            ItemNotaFiscalPropria itemNotaPropria = (ItemNotaFiscalPropria) ob;

            for (ItemParamNomeclaturaProdutoXML itemParam : p.getItens()) {
                if ((ToolMethods.isEquals(itemParam.getProduto(), itemNotaPropria.getProduto())) && (itemParam.getUnidadeMedida() != null)) {
                    itemNotaPropria.setUnidadeMedida(itemParam.getUnidadeMedida());
                    itemNotaPropria.setFatorConversao(itemParam.getFatorConversao());

                    Double qtde = ToolFormatter.arrredondarNumero(itemNotaPropria.getQuantidadeTotal() * itemNotaPropria.getFatorConversao(), 4);
                    if (itemNotaPropria.getProduto().getQtdeNaoFracionada() != null && itemNotaPropria.getProduto().getQtdeNaoFracionada().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
                        qtde = mentorcore.tools.ContatoFormatUtil.arrredondarNumero(qtde, 0);
                    }
                    Double valor = 0.0d;

                    if (qtde > 0) {
                        valor = ToolFormatter.arrredondarNumero((itemNotaPropria.getValorUnitario() / qtde) * itemNotaPropria.getQuantidadeTotal(), 6);
                    }

                    if (ToolMethods.isEquals(itemParam.getUtilizaConversaoQtdeComercial(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                        itemNotaPropria.setQuantidadeTotalCom(qtde);
                        itemNotaPropria.setValorUnitarioCom(valor);
                        itemNotaPropria.setUnidadeMedidaCom(itemParam.getUnidadeMedida());
                    }

                    if (ToolMethods.isEquals(itemParam.getUtilizaConversaoQtdeTributada(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                        itemNotaPropria.setQuantidadeTotalTrib(qtde);
                        itemNotaPropria.setValorUnitarioTrib(valor);
                        itemNotaPropria.setUnidadeMedidaTrib(itemParam.getUnidadeMedida());
                    }

                    break;
                }
            }
        }
    }

    private void removerItensConversaoUnidTributadaComercial() {
        List itensNotaPropria = tblItensConversao.getObjects();

        for (Object ob : itensNotaPropria) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) ob;

            i.setUnidadeMedida(i.getProduto().getUnidadeMedida());
            i.setFatorConversao(1.0);

            i.setUnidadeMedidaCom(null);
            i.setValorUnitarioCom(0.0);
            i.setQuantidadeTotalCom(0.0);

            i.setUnidadeMedidaTrib(null);
            i.setValorUnitarioTrib(0.0);
            i.setQuantidadeTotalTrib(0.0);
        }
        tblItensConversao.repaint();
    }

    private void addFreteAvulso() {
        NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
        tblNotaTerceirosCtrc.addRow(n);
    }

    private void buildPopUpShowNotaTerceiroCtrc(int x, int y) {
        JPopupMenu jPopupMenu = new JPopupMenu();
        JMenuItem jMenuItem = new JMenuItem("Ir para recurso");
        jMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                NotaFiscalPropriaFreteCtrc nf = (NotaFiscalPropriaFreteCtrc) tblNotaTerceirosCtrc.getSelectedObject();
                if (nf.getNotaTerceirosCtrc() != null) {
                    executeGotoResource(NotaFiscalTerceirosFrame.class, nf.getNotaTerceirosCtrc());
                }
                if (nf.getGeracaoReciboRpa() != null) {
                    executeGotoResource(GeracaoReciboRPAFrame.class, nf.getGeracaoReciboRpa());
                }
            }
        });

        jPopupMenu.add(jMenuItem);
        jPopupMenu.show(tblNotaTerceirosCtrc, x, y);
    }

    private void executeGotoResource(final Class aClass, final Object currentObject) {
        ExecuteWithWait execute = new ExecuteWithWait() {

            @Override
            public void execute() {
                MenuDispatcher.gotToResource(new LinkClass(aClass)
                    .setCurrentList(Arrays.asList(currentObject)));
            }
        };
        ThreadExecuteWithWait.execute(execute, "Iniciando recurso...");
    }

    private void adicionarNotaCtrc() {
        NotaFiscalTerceiros nota = (NotaFiscalTerceiros) FinderFrame.findOne(DAOFactory.getInstance().getDAONotaFiscalTerceiros());
        if (nota != null) {
            setarNotaCTRCEValidar(nota);
        }
    }

    private Double getValorCustoCTRC(NotaFiscalTerceiros nf) {
        Double vrTotal = 0.0;
        for (Object o : nf.getItemNotaTerceiros()) {
            ItemNotaTerceiros i = (ItemNotaTerceiros) o;

            for (GradeItemNotaTerceiros g : i.getGrade()) {
                vrTotal = vrTotal + g.getValorCusto();
            }
        }

        return vrTotal;
    }

    private boolean notaCtrcExists(NotaFiscalTerceiros notaFiscalTerceiros) {
        for (Object o : tblNotaTerceirosCtrc.getObjects()) {
            NotaFiscalPropriaFreteCtrc n = (NotaFiscalPropriaFreteCtrc) o;
            if (notaFiscalTerceiros.equals(n.getNotaTerceirosCtrc())) {
                return true;
            }
        }

        return false;
    }

    private void setarNotaCTRCEValidar(NotaFiscalTerceiros notaFiscalTerceiros) {
        try {
            if (transportador != null && !notaFiscalTerceiros.getUnidadeFatFornecedor().getFornecedor().getPessoa().equals(transportador.getPessoa())) {
                DialogsHelper.showError("Fornecedor informado nao é igual ao transportador informado.");
                txtIdentificadorTransportador.requestFocus();
                return;
            } else if (notaCtrcExists(notaFiscalTerceiros)) {
                DialogsHelper.showError("A nota informada ja contem na tabela!");
                btnAdicionarNotaCtrc.requestFocus();
                return;
            }

            Double vrTotalCustoCTRC = getValorCustoCTRC(notaFiscalTerceiros);
            Double somaFrete = getValorFreteCtrcUtilizado(notaFiscalTerceiros);
            Double dif = vrTotalCustoCTRC - somaFrete;
            boolean criar = true;
            if (dif <= 0.0) {
                int question = DialogsHelper.showQuestion("Ja esgotou o limite para esta Nota! Deseja adicionar mesmo assim?");
                if (question != 0) {
                    criar = false;
                }
            }
            if (criar) {
                NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
                n.setNotaTerceirosCtrc(notaFiscalTerceiros);
                n.setValorCustoCtrc(vrTotalCustoCTRC);
                n.setValorUtilizadoCtrc(somaFrete);
                n.setValorDisponivelCtrc(dif);
                n.setValorFreteCtrc(dif);
                tblNotaTerceirosCtrc.addRow(n);
                recalcularValorTotalFreteCTRC();
            }

        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o documento.");
        }
    }

    private void addRPA() {
        List<GeracaoReciboRpa> recibos = finderLista(DAOFactory.getInstance().getDAOGeracaoReciboRPA());
        List<NotaFiscalPropriaFreteCtrc> notas = tblNotaTerceirosCtrc.getObjects();

        for (GeracaoReciboRpa recibo : recibos) {
            Double vrTotalCustoCTRC = recibo.getValorRpa();
            Double somaFrete = getValorRPAUtilizado(recibo);
            Double dif = vrTotalCustoCTRC - somaFrete;
            boolean criar = true;
            if (dif <= 0.0) {
                int question = DialogsHelper.showQuestion("Ja esgotou o limite para este documento! Deseja adicionar mesmo assim?");
                if (question != 0) {
                    criar = false;
                }
            }
            if (criar) {
                Optional<NotaFiscalPropriaFreteCtrc> found = notas.stream()
                    .filter(i -> recibo.equals(i.getGeracaoReciboRpa()))
                    .findFirst();

                if (!found.isPresent()) {
                    NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
                    n.setGeracaoReciboRpa(recibo);
                    n.setValorUtilizadoCtrc(somaFrete);
                    n.setValorDisponivelCtrc(dif);
                    n.setValorFreteCtrc(dif);
                    tblNotaTerceirosCtrc.addRow(n);
                }
            }
        }
    }

    private Double getValorFreteCtrcUtilizado(NotaFiscalTerceiros nf) throws ExceptionService {
        ServiceNotaFiscalTerceirosImpl service = getBean(ServiceNotaFiscalTerceirosImpl.class);
        return service.getValorUtilizadoCTe(nf);
    }

    private Double getValorRPAUtilizado(GeracaoReciboRpa recibo) {
        ServiceGeracaoReciboRpaImpl service = getBean(ServiceGeracaoReciboRpaImpl.class);
        return service.getValorUtilizadoRPA(recibo);
    }

    private void recalcularVencimentos() {
        try {
            InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getSelectedObject();
            if (inf == null) {
                DialogsHelper.showInfo("Selecione um pagamento.");
                return;
            }
            Date data = DialogsHelper.showInputDate("Informe a data inicial.");
            CoreUtilityFactory.getUtilityTitulos().atualizarTitulos(unidadeFatCliente, StaticObjects.getLogedEmpresa(), inf, data);
            DialogsHelper.showInfo("Processo realizado.");
        } catch (ExceptionGeracaoTitulos ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao atualizar os valores: " + ex.getMessage());
        }
    }


    public JPanel getPnlLivros() {
        return pnlLivros;
    }

    public void setPnlLivros(JPanel pnlLivros) {
        this.pnlLivros = pnlLivros;
    }

    public SearchEntityFrame getPnlRepresentante() {
        return pnlRepresentante;
    }

    public void setPnlRepresentante(SearchEntityFrame pnlRepresentante) {
        this.pnlRepresentante = pnlRepresentante;
    }

    private void btnSetarTitulosDataFixaActionPerformed() {
        List<Titulo> titulos = tblTitulos.getObjects();
        Date dataVencInicial = DialogsHelper.showInputDate("Informe a data de vencimento Inicial.");
        boolean variarDia = 0 == DialogsHelper.showQuestion("Setar no mesmo dia, alterando mes/ano?");
        int diasIntervalo = 30;

        if (!variarDia) {
            diasIntervalo = DialogsHelper.showInputInt("Informe o intervalo de dias", diasIntervalo);
        }

        for (Titulo titulo : titulos) {
            titulo.setDataVencimento(dataVencInicial);
            titulo.setDataVencimentoBase(dataVencInicial);

            if (variarDia) {
                dataVencInicial = ToolDate.nextMonth(dataVencInicial, 1);
            } else {
                dataVencInicial = ToolDate.nextDays(dataVencInicial, diasIntervalo);
            }
        }
        tblTitulos.repaint();
    }

    /**
     * Importa os dados de uma Nota Fiscal Própria a partir do XML espelho de
     * exportação escolhido pelo usuário.
     */
    private void importarXmlEspelhoExportacao() {
        try {
            if (!isEquals(getCurrentState(), 2)) {
                DialogsHelper.showError("O estado atual da tela nao permite a acao solicitada! Para importar dados de uma Nota Fiscal Propria, clique no botao Novo e tente novamente!");
                return;
            }
            if (unidadeFatCliente == null) {
                DialogsHelper.showError("Primeiro, informe o Cliente.");
                return;
            }
            if (cmbNaturezaOperacao.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe a Natureza de Operacao.");
                return;
            }
            if (cmbMeioPagamento.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe o Meio de Pagamento.");
                return;
            }
            if (cmbCondicoesPagamento.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe o Condicoes de Pagamento.");
                return;
            }
            File file = ContatoFileChooserUtilities.getFileToLoad();
            if (file != null) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("file", file);
                r.setAttribute("unidadeFatCliente", unidadeFatCliente);
                r.setAttribute("naturezaOperacao", cmbNaturezaOperacao.getSelectedItem());
                r.setAttribute("meioPagamento", cmbMeioPagamento.getSelectedItem());
                r.setAttribute("condicoesPagamento", cmbCondicoesPagamento.getSelectedItem());
                r.setAttribute("codChaveAcesso", txtCodChaveAcesso.getInteger());
                currentObject = ServiceFactory.getServiceNotaFiscalPropria().execute(r, "importarXmlEspelhoExportacao");
                callCurrentObjectToScreen();
            }
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }
}
