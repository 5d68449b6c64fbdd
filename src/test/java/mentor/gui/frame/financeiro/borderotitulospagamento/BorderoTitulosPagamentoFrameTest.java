package mentor.gui.frame.financeiro.borderotitulospagamento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.BorderoPagamento;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.OutroDevedor;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoCobranca;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payment bordereau opened from the main window's menu: loading titles without the origin
 * portfolio is refused; the two titles due today of the origin portfolio are loaded, one paid in
 * part, and the saved bordereau moves them to the destination portfolio.
 */
class BorderoTitulosPagamentoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static CarteiraCobranca origem;
    private static CarteiraCobranca destino;
    private static Titulo frete;
    private static Titulo servico;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        SituacaoCobranca normal = new SituacaoCobranca();
        normal.setTipoCobranca((short) 0);
        normal.setDescricao("NORMAL BORDERO TESTE");
        normal = salvar(normal);
        InstituicaoValores banco = new InstituicaoValores();
        banco.setNrBanco("001");
        banco.setNome("BANCO BORDERO TESTE");
        banco = salvar(banco);
        OutroDevedor agencia = new OutroDevedor();
        agencia.setInstituicaoValor(banco);
        agencia = salvar(agencia);
        ContaValores conta = new ContaValores();
        conta.setAgenciaValor(agencia);
        conta = salvar(conta);
        origem = carteira(normal, conta, "09");
        destino = carteira(normal, conta, "17");
        Complemento complemento = new Complemento();
        complemento.setCnpj("33000167000101");
        complemento = salvar(complemento);
        Pessoa fornecedor = new Pessoa();
        fornecedor.setNome("FORNECEDOR BORDERO TESTE");
        fornecedor.setAtivo((short) 1);
        fornecedor.setDataCadastro(new Date());
        fornecedor.setComplemento(complemento);
        fornecedor = salvar(fornecedor);
        frete = titulo(fornecedor, 400.0);
        servico = titulo(fornecedor, 600.0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        // the whole window on the 1280x900 screen, as the program places it
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
    }

    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    private static CarteiraCobranca carteira(SituacaoCobranca situacao, ContaValores conta, String numero) throws Exception {
        CarteiraCobranca c = new CarteiraCobranca();
        c.setAtivo((short) 1);
        c.setSituacaoCobranca(situacao);
        c.setContaValor(conta);
        c.setEmpresa(StaticObjects.getLogedEmpresa());
        c.setCarteira(numero);
        return salvar(c);
    }

    private static Titulo titulo(Pessoa pessoa, double valor) throws Exception {
        Calendar hoje = Calendar.getInstance();
        hoje.set(Calendar.HOUR_OF_DAY, 0);
        hoje.set(Calendar.MINUTE, 0);
        hoje.set(Calendar.SECOND, 0);
        hoje.set(Calendar.MILLISECOND, 0);
        Titulo t = new Titulo();
        t.setPessoa(pessoa);
        t.setEmpresa(StaticObjects.getLogedEmpresa());
        t.setCarteiraCobranca(origem);
        t.setValor(valor);
        t.setValorSaldo(valor);
        t.setPagRec((short) 0);
        t.setProvisao((short) 1);
        t.setAntecipado((short) 0);
        t.setNumParcTituloEstnota((short) 1);
        t.setDataEmissao(hoje.getTime());
        t.setDataCadastro(new Date());
        t.setDataVencimento(hoje.getTime());
        t.setDataVencimentoBase(hoje.getTime());
        return salvar(t);
    }

    /** Clicks a button of the screen as the user does (a message it opens is answered after). */
    private static void clicar(Object screen, String nome) throws Exception {
        AbstractButton b = MentorTestSupport.field(screen, nome);
        SwingUtilities.invokeLater(b::doClick);
        robot.waitForIdle();
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void savesABordereauOfTwoTitlesMovingThemToTheDestinationPortfolio() throws Exception {
        MentorTestSupport.openFromMenu(BorderoTitulosPagamentoFrame.class);
        robot.waitForIdle();
        BorderoTitulosPagamentoFrame screen = (BorderoTitulosPagamentoFrame) GuiActionRunner.execute(
                () -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();

        clicar(screen, "btnCarregarTitulos");
        JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        aviso.requireMessage("Primeiro informe a Carteira de Cobrança de Origem do Filtro!");
        MentorTestSupport.confirm(aviso);

        SearchEntityFrame pnlOrigem = MentorTestSupport.field(screen, "pnlCarteiraCobrancaOrigem");
        SearchEntityFrame pnlDestino = MentorTestSupport.field(screen, "pnlCarteiraCobrancaDestino");
        GuiActionRunner.execute(() -> {
            pnlOrigem.findFromPrimaryKey(origem.getIdentificador(), true);
            pnlDestino.findFromPrimaryKey(destino.getIdentificador(), true);
        });
        clicar(screen, "btnCarregarTitulos");
        ContatoTable titulos = MentorTestSupport.field(screen, "tblTitulos");
        Pause.pause(new Condition("titles loaded") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> titulos.getObjects().size()) == 2;
            }
        }, Timeout.timeout(60000));
        // The paid value of the first title is typed into its number cell as a user does.
        MentorTestSupport.type(robot, titulos, 0, 12, "350");
        assertEquals(350.0, GuiActionRunner.execute(() -> titulos.getModel().getValueAt(0, 12)));
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        BorderoPagamento salvo = CoreBdUtil.getInstance().getSession()
                .createQuery("from BorderoPagamento b where b.carteiraOrigem = :o", BorderoPagamento.class)
                .setParameter("o", origem).uniqueResult();
        List<String> itens = salvo.getItemBordero().stream()
                .map(i -> i.getTitulo().getValor() + ":" + i.getValorPago() + ":" + i.getTitulo().getCarteiraCobranca().getIdentificador())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("400.0:350.0:" + destino.getIdentificador(), "600.0:600.0:" + destino.getIdentificador()), itens);
    }
}
