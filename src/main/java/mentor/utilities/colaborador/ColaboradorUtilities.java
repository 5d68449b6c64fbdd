/*
 * Finds employees and derives salary figures from their payroll movements. findColaborador lists
 * the logged company's employees and lets the user pick one in a dialog. findColaboradorRecisao
 * fetches one employee by registration number and company id. Both salary methods start from the
 * registered salary, which is zero when null, and raise it to the earnings total of the matching
 * payroll movements, summed by the private proventos helper; they differ in which movements they
 * query.
 */
package mentor.utilities.colaborador;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.MovimentoFolha;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;
import mentor.utilities.colaborador.exceptions.ColaboradorNotFoundException;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Look-ups of employees and of their salary figures.
 */
public class ColaboradorUtilities {

    /**
     * Lets the user pick one of the logged company's employees; ColaboradorNotFoundException when
     * the company has none or the user cancels. The argument, when given, filters by name.
     */
    public static Colaborador findColaborador(Object filtro) {
        // The name clause is added only when a filter is given, so the parameter below must be
        // bound under the same condition, or the query would have an unbound or unknown parameter.
        String hql = "from Colaborador c where c.empresa = :empresa"
                + (filtro != null ? " and upper(c.pessoa.nome) like :nome" : "") + " order by c.numeroRegistro";
        org.hibernate.query.Query<Colaborador> q = CoreBdUtil.getInstance().getSession().createQuery(hql, Colaborador.class)
                .setParameter("empresa", StaticObjects.getLogedEmpresa());
        if (filtro != null) {
            // Wrapping the text in % and upper-casing both sides gives a case-insensitive contains
            // match: a filter "sil" matches any name holding SIL.
            q.setParameter("nome", "%" + filtro.toString().toUpperCase() + "%");
        }
        List<Colaborador> lista = q.getResultList();
        if (lista.isEmpty()) {
            throw new ColaboradorNotFoundException("Nenhum colaborador encontrado.");
        }
        // Each employee is wrapped in Opcao so the dialog shows "registration - name" through its
        // toString while the entity stays reachable.
        Object[] opcoes = new Object[lista.size()];
        for (int i = 0; i < lista.size(); i++) {
            Colaborador c = lista.get(i);
            opcoes[i] = new Opcao(c);
        }
        Object escolha = DialogsHelper.showInputDialog("Selecione o colaborador", "Colaboradores", opcoes);
        if (escolha == null) {
            // A cancelled dialog is reported as an exception, like an empty list, so a normal
            // return always holds an employee.
            throw new ColaboradorNotFoundException("Nenhum colaborador selecionado.");
        }
        return ((Opcao) escolha).colaborador;
    }

    /**
     * The employee with the given registration number in the company; ColaboradorNotFoundException
     * when there is none.
     */
    public static Colaborador findColaboradorRecisao(String numeroRegistro, Long idEmpresa) {
        List<Colaborador> lista = CoreBdUtil.getInstance().getSession()
                .createQuery("from Colaborador c where c.numeroRegistro = :registro and c.empresa.identificador = :empresa", Colaborador.class)
                .setParameter("registro", numeroRegistro)
                .setParameter("empresa", idEmpresa)
                .setMaxResults(1)
                .getResultList();
        // When several employees share the number in the company, the first row the database
        // returns is used.
        if (lista.isEmpty()) {
            throw new ColaboradorNotFoundException("Colaborador nao encontrado: " + numeroRegistro);
        }
        return lista.get(0);
    }

    /**
     * The last salary of the employee up to the date: the total of salary earnings (positive
     * items) of the latest closed payroll paid until then, or the registered salary when it is
     * higher or there is no payroll.
     */
    public static Double getUltimoSalarioRecisao(Colaborador colaborador, Date data) {
        // A null registered salary starts the comparison at zero.
        double salario = colaborador.getSalario() != null ? colaborador.getSalario() : 0.0;
        List<MovimentoFolha> movs = CoreBdUtil.getInstance().getSession()
                .createQuery("from MovimentoFolha m where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento <= :data order by m.aberturaPeriodo.dataPagamento desc", MovimentoFolha.class)
                .setParameter("colaborador", colaborador)
                .setParameter("data", data != null ? data : new Date())
                .setMaxResults(1)
                .getResultList();
        if (!movs.isEmpty()) {
            // The registered salary wins when it is higher: a salary of 3000 against earnings of
            // 2800 returns 3000, while earnings of 3200 return 3200.
            salario = Math.max(salario, proventos(movs.get(0)));
        }
        return salario;
    }

    /**
     * The highest monthly pay of the employee in the twelve months before the vacation period
     * (period as MM/yyyy or a date), never below the registered salary.
     */
    public static Double atualizarMaiorSalarioFerias(FeriasColaborador ferias, Colaborador colaborador, Object periodo) {
        // The end of the window is picked in this order: the vacation start date or today,
        // replaced by periodo when it is a Date or a MM/yyyy text that parses.
        Date fim = ferias.getDataGozoInicial() != null ? ferias.getDataGozoInicial() : new Date();
        if (periodo instanceof Date) {
            fim = (Date) periodo;
        } else if (periodo instanceof String) {
            try {
                // Parsing MM/yyyy gives the first day of that month at midnight, so payrolls paid
                // later in that month fall outside the window.
                fim = new SimpleDateFormat("MM/yyyy").parse((String) periodo);
            } catch (ParseException e) {
                // keeps the vacation start date or today
            }
        }
        Calendar c = Calendar.getInstance();
        c.setTime(fim);
        // Stepping back twelve months from the end gives the start, and between includes both
        // ends, so a payroll paid exactly twelve months before still counts.
        c.add(Calendar.MONTH, -12);
        double maior = colaborador.getSalario() != null ? colaborador.getSalario() : 0.0;
        List<MovimentoFolha> movs = CoreBdUtil.getInstance().getSession()
                .createQuery("from MovimentoFolha m where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento between :inicio and :fim", MovimentoFolha.class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", c.getTime())
                .setParameter("fim", fim)
                .getResultList();
        // Each movement in the window is compared on its own; earnings are not added up across
        // months.
        for (MovimentoFolha m : movs) {
            maior = Math.max(maior, proventos(m));
        }
        return maior;
    }

    /**
     * Sums the values of items whose event has tipoEvento 0. Items with a null value or any
     * missing link from the item to its event are skipped, and a movement with no such item gives
     * zero.
     */
    private static double proventos(MovimentoFolha m) {
        double total = 0.0;
        for (ItemMovimentoFolha i : m.getItensMovimentoFolha()) {
            // Calling Short.valueOf(0).equals keeps a null tipoEvento from being unboxed.
            if (i.getValor() != null && i.getEventoColaborador() != null && i.getEventoColaborador().getTipoCalculoEvento() != null
                    && i.getEventoColaborador().getTipoCalculoEvento().getEvento() != null
                    && Short.valueOf((short) 0).equals(i.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento())) {
                total += i.getValor();
            }
        }
        return total;
    }

    /**
     * Dialog entry for one employee; only its toString and the wrapped employee are used.
     */
    private static class Opcao {

        private final Colaborador colaborador;

        Opcao(Colaborador colaborador) {
            this.colaborador = colaborador;
        }

        @Override
        public String toString() {
            // An employee without a person shows just the registration number and the dash.
            return colaborador.getNumeroRegistro() + " - " + (colaborador.getPessoa() != null ? colaborador.getPessoa().getNome() : "");
        }
    }
}
