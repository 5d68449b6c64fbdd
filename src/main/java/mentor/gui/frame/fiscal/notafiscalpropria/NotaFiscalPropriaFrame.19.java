package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.ticketfiscal.EnumConstTicketFiscalStatus;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ClienteFichaFinanceiraAutorizados;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;
import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.ServiceNotaFiscalPropriaImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model.AlterarValorExportacaoColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model.AlterarValorExportacaoTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TicketFiscalColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TicketFiscalTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TotalizadorTicketFiscalColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TotalizadorTicketFiscalTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.vo.TotalizadorTicketFiscal;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;

public class NotaFiscalPropriaFrame
        extends BasePanel
        implements
        AfterShow,
        ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener,
        OptionMenuClass, UpdateAfterShow {

    private Transportador transportador;
    private UnidadeFatCliente unidadeFatCliente;
    private Cfop cfop;
    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);
    private ContatoCheckBox chcNotaObraCivil;
    private ContatoComboBox cmbPessoasAutorizadas;
    private ContatoLabel lblPessoaAutorizada;
    private AutoCompleteSearchEntityFrame pnlCadastroNacionalObra;
    private ContatoPanel pnlTipoObra;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblItensConversao;
    private ContatoTable tblTicketFiscal;
    private ContatoTable tblTotalizadoresTicketFiscal;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoTextField txtInscricaoAnttPlacaReboque1;
    private ContatoTextField txtInscricaoAnttPlacaReboque2;
    private ContatoTextField txtInscricaoAnttPlacaVeiculo;
    private ContatoTextField txtPlacaReboque1;
    private ContatoTextField txtPlacaReboque2;
    protected ContatoTextField txtPlacaVeiculo;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoTextField txtUfPlacaReboque1;
    private ContatoTextField txtUfPlacaReboque2;

    private void mostrarDadosObraConstrucaoCivil() {
        if (chcNotaObraCivil.isSelected()) {
            pnlTipoObra.setVisible(true);
            pnlCadastroNacionalObra.setVisible(true);
        } else {
            pnlTipoObra.setVisible(false);
            pnlCadastroNacionalObra.setVisible(false);
        }
    }

    private void adicionarTicketFiscal() {
        if (unidadeFatCliente == null) {
            DialogsHelper.showError("Primeiro informe o cliente!");
            return;
        }

        if (transportador == null) {
            DialogsHelper.showError("Primeiro informe o transportador!");
            return;
        }

        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();

        if (!isEquals(unidadeFatCliente.getPessoa().getComplemento().getCnpj(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj())) {
            restrictions.add(new BaseFilter("unidadeFatCliente", EnumConstantsCriteria.EQUAL, unidadeFatCliente));
        }
        restrictions.add(new BaseFilter("transportador", EnumConstantsCriteria.EQUAL, transportador));
        restrictions.add(new BaseFilter("status", EnumConstantsCriteria.EQUAL, EnumConstTicketFiscalStatus.FECHADA.value));
        restrictions.add(new BaseFilter("notaFiscalPropria", EnumConstantsCriteria.IS_NULL));

        List<TicketFiscal> tickets = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTicketFiscal(), restrictions);
        Produto produto = null;

        if ((tblTicketFiscal.getObjects() == null) || (tblTicketFiscal.getObjects().isEmpty())) {
            List<Produto> produtos = new ArrayList<Produto>();
            for (TicketFiscal t : tickets) {
                if (!produtos.contains(t.getProduto())) {
                    produtos.add(t.getProduto());
                }
            }
            if (produtos.size() == 1) {
                produto = produtos.get(0);
            } else {
                produto = (Produto) DialogsHelper.showInputDialog("Selecione o produto que sera gerado a nota!",
                        "",
                        produtos.toArray());
            }
        } else {
            produto = ((TicketFiscal) tblTicketFiscal.getObject(0)).getProduto();
        }

        if (produto == null) {
            DialogsHelper.showError("Primeiro informe o produto que sera gerado a nota!");
            return;
        }

        if (tickets != null) {
            List data = tblTicketFiscal.getObjects();
            for (TicketFiscal t : tickets) {
                Predicate<TicketFiscal> p2 = (TicketFiscal e) -> e.equals(t);
                if (!(data.stream().anyMatch(p2))) {
                    if (t.getProduto().equals(produto)) {
                        tblTicketFiscal.addRow(t);
                    }
                }
            }
            atualizarObservacoes(true);
            calcularTotalizadoresTicket();
        }
    }

    private void removerTicketFiscal() {
        tblTicketFiscal.deleteSelectedRowsFromStandardTableModel(true);
        atualizarObservacoes(true);
        calcularTotalizadoresTicket();
    }

    private void initTableTicketFiscal() {
        tblTicketFiscal.setModel(new TicketFiscalTableModel(null));
        tblTicketFiscal.setColumnModel(new TicketFiscalColumnModel());
        tblTicketFiscal.setReadWrite();

        tblTotalizadoresTicketFiscal.setModel(new TotalizadorTicketFiscalTableModel(null));
        tblTotalizadoresTicketFiscal.setColumnModel(new TotalizadorTicketFiscalColumnModel());
        tblTotalizadoresTicketFiscal.setReadWrite();
    }

    private void calcularTotalizadoresTicket() {
        List<TotalizadorTicketFiscal> lista = new ArrayList<TotalizadorTicketFiscal>();
        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            GradeCor g = t.getGradeCor();
            LoteFabricacao l = t.getLoteFabricacao();
            Double quantidade = t.getPesoLiquidoTotal();
            Boolean achou = false;
            for (Object ob : lista) {
                TotalizadorTicketFiscal tt = (TotalizadorTicketFiscal) ob;
                if ((tt.getGradeCor().equals(g)) && (tt.getLoteFabricacao().equals(l))) {
                    tt.setQuantidade(tt.getQuantidade() + quantidade);
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                TotalizadorTicketFiscal tt = new TotalizadorTicketFiscal();
                tt.setGradeCor(g);
                tt.setLoteFabricacao(l);
                tt.setQuantidade(quantidade);
                lista.add(tt);
            }
        }
        tblTotalizadoresTicketFiscal.addRows(lista, false);
    }

    private void gerarObsPedidoTicket() {
        List<Pedido> pedidos = new ArrayList<Pedido>();
        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            for (PedidoTicketFiscal pt : t.getPedidoTicketFiscal()) {
                if (!pedidos.contains(pt.getPedido())) {
                    pedidos.add(pt.getPedido());
                }
            }
        }

        for (Pedido p : pedidos) {
            for (ObservacaoPedidoFaturamento ob : p.getObservacoes()) {
                ObservacaoNotaPropria os = new ObservacaoNotaPropria();
                os.setObsFaturamento(ob.getObservacaoFaturamento());
                os.setConteudo(ob.getObservacao());
                pnlObservacaoEstnota.getList().add(os);
                pnlObservacaoEstnota.first();
            }
        }
    }

    /**
     * @return the tickets
     */
    public List<TicketFiscal> getTicketFiscais() {
        List<TicketFiscal> tickets = new ArrayList<TicketFiscal>();

        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            tickets.add(t);
        }

        return tickets;
    }

    private void setModelPessoasAutorizadas() {
        if (unidadeFatCliente != null) {
            List<ClienteFichaFinanceiraAutorizados> lista = unidadeFatCliente.getCliente().getFichaFinanceira().getPessoasAutorizadas();
            List<Pessoa> pessoas = new ArrayList<Pessoa>();
            for (ClienteFichaFinanceiraAutorizados c : lista) {
                pessoas.add(c.getPessoa());
            }

            DefaultComboBoxModel model = new DefaultComboBoxModel(pessoas.toArray());
            cmbPessoasAutorizadas.setModel(model);

            if (!lista.isEmpty()) {
                visibilidadePessoaAutorizada(true);
            } else {
                visibilidadePessoaAutorizada(false);
            }
        }
    }

    private void visibilidadePessoaAutorizada(Boolean boo) {
        cmbPessoasAutorizadas.setVisible(boo);
        lblPessoaAutorizada.setVisible(boo);
    }

    private void findPessoasAutorizadas() {
        setModelPessoasAutorizadas();
        if (cmbPessoasAutorizadas.getObjects() != null) {
            cmbPessoasAutorizadas.setSelectedIndex(-1);
        }
    }

    private void atualizarDigitoVerificador() {
        if (getCurrentState() == 0) {
            if (currentObject == null) {
                DialogsHelper.showError("Selecione uma nota Fiscal");
                return;
            }

            NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
            if (vo.getStatus() != EnumConstNFeStatus.REJ_ERRO_CHAVE_ACESSO_CAMPO_ID.getValueShort()) {
                DialogsHelper.showError("Operacao Permitida apenas para a Rejeicao 502");
                return;
            }
            currentObject = ((ServiceNotaFiscalPropriaImpl) Context.get(ServiceNotaFiscalPropriaImpl.class))
                    .atualizarDigitoVerificador(vo);
            DialogsHelper.showInfo("Digito Verificador Atualizado");
            currentObjectToScreen();
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
        }
    }

    private void preencherDadosVeicHist() {
        ServiceNotaFiscalPropriaImpl service = getBean(ServiceNotaFiscalPropriaImpl.class);
        DadosTransNfPropria d = service.getUltDadosTranspInf(transportador);
        if (d != null) {
            txtPlacaVeiculo.setText(d.getPlacaVeiculo());
            txtPlacaReboque1.setText(d.getPlacaReboque1());
            txtPlacaReboque2.setText(d.getPlacaReboque2());
            txtUFPlacaVeiculo.setText(d.getUfPlacaVeiculo());
            txtUfPlacaReboque1.setText(d.getUfPlacaReboque1());
            txtUfPlacaReboque2.setText(d.getUfPlacaReboque2());
            txtInscricaoAnttPlacaVeiculo.setText(d.getInscricaoAntt());
            txtInscricaoAnttPlacaReboque1.setText(d.getInscricaoAnttReboque1());
            txtInscricaoAnttPlacaReboque2.setText(d.getInscricaoAnttReboque2());
            cfop = d.getCfop();
            cfopToScreen();

            txtAliquotaIcmsServicoTransportador.setDouble(d.getAliquotaIcmsTrans());
        }
    }

    private void initTableItensConversao() {
        tblItensConversao.setModel(new AlterarValorExportacaoTableModel(new ArrayList()));
        tblItensConversao.setColumnModel(new AlterarValorExportacaoColumnModel());
        tblItensConversao.setReadWrite();
    }

    private void carregarItensConversao() {
        screenToCurrentObject();
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        tblItensConversao.addRows(vo.getItensNotaPropria(), false);
        if ((vo.getItensNotaPropria() == null) || (vo.getItensNotaPropria().isEmpty())) {
            DialogsHelper.showError("Primeiro, cadastre os itens da nota fiscal!");
        }
    }

    private void selecionarItensConversao() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }

        for (Object ob : tblItensConversao.getObjects()) {
            ItemNotaFiscalPropria vo = ((ItemNotaFiscalPropria) ob);
            if (vo.getUnidadeMedidaTrib() == null) {
                for (Iterator iterator = ((ItemNotaFiscalPropria) ob).getProduto().getItemUnidadeMedida().iterator(); iterator.hasNext();) {
                    ItemUnidadeMedida i = (ItemUnidadeMedida) iterator.next();
                    vo.setUnidadeMedidaTrib(i.getUnidadeMedida());
                    recalularValoresItensConversao(vo);
                    break;
                }
            }
        }
        tblItensConversao.repaint();
    }

    private void recalularValoresItensConversao(ItemNotaFiscalPropria vo) {
        if (vo.getUnidadeMedidaTrib() != null) {
            ItemUnidadeMedida i = null;
            for (ItemUnidadeMedida ii : vo.getProduto().getItemUnidadeMedida()) {
                if ((vo.getUnidadeMedidaTrib().equals(ii.getUnidadeMedida())) && (ToolMethods.isAffirmative(ii.getAtivo()))) {
                    i = ii;
                    break;
                }
            }
            if (i != null) {
                Double qtdeTrib = mentorcore.tools.ContatoFormatUtil.arrredondarNumero(vo.getQuantidadeTotal() * i.getFatorConversao(), 4);
                Double valorTrib = mentorcore.tools.ContatoFormatUtil.arrredondarNumero((vo.getValorUnitario() / qtdeTrib) * vo.getQuantidadeTotal(), 6);
                vo.setQuantidadeTotalTrib(qtdeTrib);
                vo.setValorUnitarioTrib(valorTrib);

                vo.setUnidadeMedida(i.getUnidadeMedida());
                vo.setFatorConversao(i.getFatorConversao());
            }
        } else {
            vo.setQuantidadeTotalTrib(0.0);
            vo.setValorUnitarioTrib(0.0);
        }
    }

    private void confirmarItensConversao() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }
        List<ItemNotaFiscalPropria> lista = new ArrayList<ItemNotaFiscalPropria>();
        for (Object ob : tblItensConversao.getObjects()) {
            ItemNotaFiscalPropria vo = ((ItemNotaFiscalPropria) ob);
            lista.add(vo);
        }
        pnlItensNota.setList(lista);
        pnlItensNota.first();
        DialogsHelper.showInfo("Dados da conversao atualizados/removidos com sucesso!");
        tblItensConversao.clearTable();
    }

    private void excluirPagamento() {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        if (vo != null && vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null && vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
            DialogsHelper.showInfo("Nao é possível excluir os titulos, uma vez que existem titulos realizados vindos do Pedido.\n"
                    + "Se os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
            return;
        }
        tblInfPagamento.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void validarValorMinimoTitulos(NotaFiscalPropria vo) throws ExceptionService {
        if (!isValidValorMinimoTitulo(vo)) {
            throw new ExceptionService("Exitem titulos com o valor menor que o valor minimo de parcela para a condicao de pagamento selecionada.");
        }
    }

    public void validarCentroCustoLancCtbGerecial(NotaFiscalPropria vo) throws ExceptionService {
        if (StaticObjects.getOpcoesGerenciais() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            for (InfPagamentoNfPropria inf : vo.getInfPagamentoNfPropria()) {
                for (Titulo titulo : inf.getTitulos()) {
                    for (LancamentoCtbGerencial lanc : titulo.getLancCtbGerencial()) {
                        if (lanc.getCentroCusto() == null) {
                            throw new ExceptionService("Informe o Centro de Custo para todos Lancamentos Gerenciais!");
                        }
                    }
                }
            }
        }
    }

    public void verificarNFSemPagamento(NotaFiscalPropria vo) {
        if (vo.getInfPagamentoNfPropria() == null || vo.getInfPagamentoNfPropria().isEmpty()) {
            MeioPagamento meioPagamento = findMeioPagamentoSemPagamento();
            if (meioPagamento != null) {
                InfPagamentoNfPropria i = new InfPagamentoNfPropria();
                i.setMeioPagamento(meioPagamento);
                i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
                i.setNotaFiscalPropria(vo);
                vo.getInfPagamentoNfPropria().add(i);
            }
        }
    }
}
