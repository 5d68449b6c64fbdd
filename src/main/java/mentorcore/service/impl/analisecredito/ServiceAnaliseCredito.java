/*
 * Two entry points, one for a client unit and one for a group of persons, follow the same steps.
 * Each checks the flag, sums overdue open receivables in one HQL query, and lets avaliar either
 * pass or throw. Both methods only ever return TRUE, so a block is reported only by exception.
 */
package mentorcore.service.impl.analisecredito;

import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.util.Calendar;
import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Credit analysis of a client (or of the client's group of persons) before a sale: when the
 * financial option "verificaLimiteCredito" is 1, receivables already overdue and still open block
 * the client. The ExceptionService thrown carries an ExceptionClienteInabilitado as its cause.
 */
public class ServiceAnaliseCredito extends CoreService {

    /**
     * Passes at once when the flag is off. Otherwise it sums the overdue receivables of the client
     * unit's person.
     */
    public Boolean analisarCreditoCliente(CoreRequestContext request) {
        if (!verificar(request)) {
            return Boolean.TRUE;
        }
        UnidadeFatCliente unidade = (UnidadeFatCliente) request.getAttribute("unidadeFatCliente");
        // Sums valorSaldo of receivable titles (pagRec 1) that have a positive balance and a due
        // date before today's midnight. A title due today therefore does not count as overdue yet.
        Object vencido = CoreBdUtil.getInstance().getSession()
                .createQuery("select sum(t.valorSaldo) from Titulo t where t.pessoa = :pessoa and t.pagRec = :receber"
                        + " and t.valorSaldo > 0 and t.dataVencimento < :hoje")
                .setParameter("pessoa", unidade.getCliente().getPessoa()).setParameter("receber", (short) 1)
                .setParameter("hoje", inicioDoDia()).uniqueResult();
        // The sum is null when no title matches, and avaliar reads that as 0. The person's string
        // form goes into the message.
        return avaliar(vencido, String.valueOf(unidade.getCliente().getPessoa()));
    }

    public Boolean analisarCreditoGrupoPessoas(CoreRequestContext request) {
        if (!verificar(request)) {
            return Boolean.TRUE;
        }
        Object grupo = request.getAttribute("grupoPessoas");
        // Same query as for a client, but it matches every person whose grupoPessoas is the given
        // group. One overdue title of any member blocks the whole group.
        Object vencido = CoreBdUtil.getInstance().getSession()
                .createQuery("select sum(t.valorSaldo) from Titulo t where t.pessoa.grupoPessoas = :grupo and t.pagRec = :receber"
                        + " and t.valorSaldo > 0 and t.dataVencimento < :hoje")
                .setParameter("grupo", grupo).setParameter("receber", (short) 1)
                .setParameter("hoje", inicioDoDia()).uniqueResult();
        return avaliar(vencido, "grupo " + grupo);
    }

    /**
     * Midnight at the start of today in the default time zone, used as the overdue cut-off.
     */
    private static Date inicioDoDia() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private boolean verificar(CoreRequestContext request) {
        Object flag = request.getAttribute("verificaLimiteCredito");
        // Only a Number equal to 1 turns the check on. A null flag or any other number turns it
        // off.
        return flag != null && ((Number) flag).shortValue() == 1;
    }

    private Boolean avaliar(Object vencido, String quem) {
        double valor = vencido != null ? ((Number) vencido).doubleValue() : 0.0;
        // Any positive amount blocks the sale; no limit or tolerance is compared here. Even 0.01
        // overdue throws.
        if (valor > 0.0) {
            String msg = "Cliente " + quem + " possui titulos vencidos em aberto no valor de " + valor + ".";
            // Callers catch the outer ExceptionService. Its cause, an ExceptionClienteInabilitado
            // with the same message, marks the failure as a credit block.
            throw new ExceptionService(msg, new ExceptionClienteInabilitado(msg));
        }
        return Boolean.TRUE;
    }

    /** The client may not buy (overdue credit). */
    public static class ExceptionClienteInabilitado extends Exception {

        public ExceptionClienteInabilitado(String message) {
            super(message);
        }
    }
}
