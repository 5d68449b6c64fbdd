/*
 * Handles groups that settle titles. It deletes a group and then re-reads the titles it settled,
 * works out how much of a title's embedded fine or interest is still unpaid, and passes the
 * settled title's account on to the card operator titles. delete gathers the titles before the
 * parent delete runs and refreshes them after it, so the titles held in the session show the
 * balances changed in the database. saldoMultaEmbutida and saldoJurosEmbutido share saldoEmbutido
 * and differ only in the embedded value and in the BaixaTitulo column they sum.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;

import java.util.ArrayList;
import java.util.List;

import mentorcore.exceptions.ExceptionDatabase;

/**
 * DAO of GrupoDeBaixa.
 */
public class GrupoDeBaixaDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return GrupoDeBaixa.class;
    }

    /**
     * Deletes the group; the database trigger of BAIXA_TITULO gives the settled values back to the
     * titles' balances, which are then read again.
     */
    @Override
    public boolean delete(Object vo) throws ExceptionDatabase {
        // A title settled in several forms is added here more than once, and is then refreshed
        // once for each entry.
        List<Titulo> titulos = new ArrayList<>();
        for (GrupoDeBaixaFormas gbf : ((GrupoDeBaixa) vo).getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                titulos.add(b.getTitulo());
            }
        }
        boolean ret = super.delete(vo);
        for (Titulo t : titulos) {
            // Only titles the session holds are re-read from the database; the others are left as
            // they are.
            if (getSession().contains(t)) {
                getSession().refresh(t);
            }
        }
        return ret;
    }

    /** The fine included in the title's value still not settled (embedded fine minus the fines already paid). */
    public Double saldoMultaEmbutida(Titulo titulo) {
        return saldoEmbutido(titulo, titulo == null ? null : titulo.getValorMultaEmbutida(), "vrMulta");
    }

    /** The interest included in the title's value still not settled. */
    public Double saldoJurosEmbutido(Titulo titulo) {
        return saldoEmbutido(titulo, titulo == null ? null : titulo.getValorJurosEmbutido(), "vrJuros");
    }

    private Double saldoEmbutido(Titulo titulo, Double embutido, String campoBaixa) {
        // No title, no embedded amount, or an amount of zero or less means nothing is owed, so the
        // answer is 0.0.
        if (titulo == null || embutido == null || embutido <= 0) {
            return 0.0;
        }
        // A title not saved yet can have no settlements, so the whole embedded amount is still
        // owed.
        if (titulo.getIdentificador() == null) {
            return embutido;
        }
        Double pago = getSession().createQuery("select sum(b." + campoBaixa + ") from BaixaTitulo b where b.titulo = :titulo", Double.class)
                .setParameter("titulo", titulo).uniqueResult();
        // With 50.0 embedded and settlements summing 30.0 the result is 20.0; a paid sum of 60.0
        // would give -10.0, which is clamped to 0.0. A null sum (no settlements) counts as zero.
        return Math.max(0.0, embutido - (pago == null ? 0.0 : pago));
    }

    /**
     * The titles generated for the card operator in the settlement's payment form take the
     * account of the settled title when they have none (saved when they already exist).
     */
    public void atualizarContasGerenciaisTituloCartao(BaixaTitulo baixa) {
        if (baixa == null || baixa.getTitulo() == null || baixa.getGrupoDeBaixaFormas() == null) {
            return;
        }
        for (TituloBaixaCartao tc : baixa.getGrupoDeBaixaFormas().getTitulos()) {
            Titulo t = tc.getTitulo();
            // Only a title still without an account takes the settled title's account; an account
            // already set is never replaced.
            if (t != null && t.getPlanoConta() == null && baixa.getTitulo().getPlanoConta() != null) {
                t.setPlanoConta(baixa.getTitulo().getPlanoConta());
                // Unsaved titles only get the field set in memory; saved ones are written at once
                // through saveOrUpdate.
                if (t.getIdentificador() != null) {
                    saveOrUpdate(t);
                }
            }
        }
    }
}
