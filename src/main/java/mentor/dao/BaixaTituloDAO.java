/*
 * Binds the generic DAO to BaixaTitulo and adds one query: settlements by the person of their
 * titles.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.BaixaTitulo;

import java.util.List;

/**
 * DAO of BaixaTitulo.
 */
public class BaixaTituloDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return BaixaTitulo.class;
    }

    /** The settlements of the titles of the person (by its id), oldest first. */
    public List buscaPessoaTitulo(Long idPessoa) {
        // The path b.titulo.pessoa joins title and person; a null idPessoa, compared with =,
        // matches no row.
        return getSession().createQuery("from BaixaTitulo b where b.titulo.pessoa.identificador = :pessoa"
                + " order by b.identificador")
                .setParameter("pessoa", idPessoa).list();
    }
}
