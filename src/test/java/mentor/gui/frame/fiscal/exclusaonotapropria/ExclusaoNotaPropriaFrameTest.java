package mentor.gui.frame.fiscal.exclusaonotapropria;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.ItemRetornoCnab;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;

import com.touchcomp.basementorservice.components.borderocobranca.CompBorderoTitulos;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoTextField;

import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Deleting a range of own invoices (AuxExclusaoNotaPropria) from its screen opened from the main
 * window's menu: a reversed range is refused, then the two invoices of the range are deleted and
 * the one outside it stays; an invoice whose title has a CNAB return item is deleted too; one whose
 * title stands in a collection bordereau is refused and stays.
 */
class ExclusaoNotaPropriaFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        DadosFiscaisTeste.opcoesFaturamento();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static NotaFiscalPropria buscar(NotaFiscalPropria nf) throws Exception {
        return (NotaFiscalPropria) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), nf.getIdentificador());
    }

    /** Invoice number 1 of the series, of the value, saved with one open title to receive of that value. */
    private static NotaFiscalPropria notaComTitulo(NaturezaOperacao natureza, String serie, double valor) throws Exception {
        NotaFiscalPropria nota = DadosFiscaisTeste.nota(natureza, serie, 1, new Date(), null, null, valor);
        Titulo titulo = new Titulo();
        titulo.setEmpresa(nota.getEmpresa());
        titulo.setPessoa(nota.getUnidadeFatCliente().getPessoa());
        titulo.setValor(valor);
        titulo.setValorSaldo(valor);
        titulo.setPagRec((short) 1);
        titulo.setProvisao((short) 0);
        titulo.setNumParcTituloEstnota((short) 1);
        titulo.setDataEmissao(new Date());
        titulo.setDataVencimento(new Date());
        titulo.setInfPagamentoNfPropria(nota.getInfPagamentoNfPropria().get(0));
        nota.getInfPagamentoNfPropria().get(0).getTitulos().add(titulo);
        nota = (NotaFiscalPropria) Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), nota);
        return nota;
    }

    /** Opens the screen from the menu and starts a new deletion. */
    private static BasePanel novaExclusao() throws Exception {
        MentorTestSupport.openFromMenu(ExclusaoNotaPropriaFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        return tela;
    }

    /** Fills model 55, the series and the range, then saves. */
    private static void salvar(BasePanel tela, String serie, int numeroInicial, int numeroFinal) throws Exception {
        ContatoComboBox modelo = MentorTestSupport.field(tela, "cmbModeloDocFiscal");
        ContatoTextField txtSerie = MentorTestSupport.field(tela, "txtSerie");
        ContatoIntegerTextField inicial = MentorTestSupport.field(tela, "txtNumeroInicial");
        ContatoIntegerTextField fim = MentorTestSupport.field(tela, "txtNumeroFinal");
        GuiActionRunner.execute(() -> {
            for (int i = 0; i < modelo.getItemCount(); i++) {
                if ("55".equals(((ModeloDocFiscal) modelo.getItemAt(i)).getCodigo())) {
                    modelo.setSelectedIndex(i);
                }
            }
            txtSerie.setText(serie);
            inicial.setInteger(numeroInicial);
            fim.setInteger(numeroFinal);
        });
        main.button("btnSave").click();
    }

    @Test
    void deletesTheInvoicesOfTheRange() throws Exception {
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("VENDA EXCLUSAO TESTE", (short) 1);
        String serie = "E" + System.currentTimeMillis() % 10000;
        NotaFiscalPropria primeira = DadosFiscaisTeste.nota(natureza, serie, 1, new Date(), null, null, 10.0, 20.0);
        NotaFiscalPropria segunda = DadosFiscaisTeste.nota(natureza, serie, 2, new Date(), null, null, 30.0);
        NotaFiscalPropria fora = DadosFiscaisTeste.nota(natureza, serie, 3, new Date(), null, null, 40.0);

        BasePanel tela = novaExclusao();
        salvar(tela, serie, 2, 1);
        MentorTestSupport.answer("Informe uma numeração inicial menor ou igual à final.", null, JOptionPane.OK_OPTION, 20000);

        salvar(tela, serie, 1, 2);
        MentorTestSupport.answer("Notas excluídas.", null, JOptionPane.OK_OPTION, 30000);
        CoreBdUtil.getInstance().resetSession();
        assertNull(buscar(primeira));
        assertNull(buscar(segunda));
        assertNotNull(buscar(fora));
    }

    @Test
    void deletesAnInvoiceWhoseTitleHasACnabReturnItem() throws Exception {
        DadosFiscaisTeste.basesNotaPropria();
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("VENDA EXCLUSAO CNAB TESTE", (short) 1);
        String serie = "C" + System.currentTimeMillis() % 10000;
        NotaFiscalPropria nota = notaComTitulo(natureza, serie, 50.0);
        // A CNAB return item of the title, with no record among the titles not written off.
        ItemRetornoCnab item = new ItemRetornoCnab();
        item.setTitulo(nota.getInfPagamentoNfPropria().get(0).getTitulos().get(0));
        Service.simpleSave(new BaseDAO(ItemRetornoCnab.class), item);

        salvar(novaExclusao(), serie, 1, 1);
        MentorTestSupport.answer("Notas excluídas.", null, JOptionPane.OK_OPTION, 30000);
        CoreBdUtil.getInstance().resetSession();
        assertNull(buscar(nota));
    }

    @Test
    void refusesAnInvoiceWhoseTitleIsInACollectionBordero() throws Exception {
        DadosFiscaisTeste.basesNotaPropria();
        // A fresh session: the client below is saved with the company's address, of which the
        // look-ups above may have loaded another copy.
        CoreBdUtil.getInstance().resetSession();
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("VENDA EXCLUSAO BORDERO TESTE", (short) 0);
        String serie = "B" + System.currentTimeMillis() % 10000;
        NotaFiscalPropria nota = notaComTitulo(natureza, serie, 60.0);
        // The open title goes into a collection bordereau, as the mass boleto generation puts it.
        Titulo titulo = nota.getInfPagamentoNfPropria().get(0).getTitulos().get(0);
        Service.simpleSave(new BaseDAO(BorderoTitulos.class), new CompBorderoTitulos().criarBordero(null, null, nota.getEmpresa(), List.of(titulo)));

        salvar(novaExclusao(), serie, 1, 1);
        MentorTestSupport.answer("O título " + titulo.getIdentificador() + " já foi movimentado.", null, JOptionPane.OK_OPTION, 30000);
        CoreBdUtil.getInstance().resetSession();
        assertNotNull(buscar(nota));
    }
}
