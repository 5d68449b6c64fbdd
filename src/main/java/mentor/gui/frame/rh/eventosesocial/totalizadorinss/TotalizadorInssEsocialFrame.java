/*
 * Lists the S-5011 establishment totalizers of the logged company's person, with the newest period
 * first. Selecting a row writes that totalizer's period, base and contribution into a read-only
 * text area below the table. The list is loaded when the framework clears the screen and again
 * each time "Atualizar" is pressed. carregar replaces the table rows and resets the text area, and
 * the table's selection listener drives mostrarDetalhe.
 */
package mentor.gui.frame.rh.eventosesocial.totalizadorinss;

import com.touchcomp.basementor.model.vo.EsocEstabelecimentos5011;

import contato.swing.ContatoButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.eventosesocial.model.totalizadorinss.TotInssEstabelecimentoColumnModel;
import mentor.gui.frame.rh.eventosesocial.model.totalizadorinss.TotInssEstabelecimentoTableModel;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.tools.ContatoFormatUtil;

/**
 * eSocial INSS totalizer (S-5011) by establishment: the establishments returned for the logged
 * company and, for the one selected, its period, contribution base and contribution.
 */
public class TotalizadorInssEsocialFrame extends BasePanel {

    /**
     * The table holds EsocEstabelecimentos5011 objects, which mostrarDetalhe reads back as the
     * selected object.
     */
    private final ContatoTable tblEstabelecimentos = new ContatoTable();
    private final ContatoTextArea txtDetalhe = new ContatoTextArea();

    public TotalizadorInssEsocialFrame() {
        setLayout(new BorderLayout());
        tblEstabelecimentos.setName("tblEstabelecimentos");
        // The table starts with a model built on no list; carregar fills it.
        tblEstabelecimentos.setModel(new TotInssEstabelecimentoTableModel(null));
        tblEstabelecimentos.setColumnModel(new TotInssEstabelecimentoColumnModel());
        // Every change of selection rewrites the detail text, and mostrarDetalhe returns early
        // when nothing is selected.
        tblEstabelecimentos.getSelectionModel().addListSelectionListener(e -> mostrarDetalhe());
        txtDetalhe.setEditable(false);
        txtDetalhe.setName("txtDetalhe");
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tblEstabelecimentos), new JScrollPane(txtDetalhe));
        // A weight of 0.7 gives the table seventy percent of any extra height and the detail area
        // the rest.
        split.setResizeWeight(0.7);
        add(split, BorderLayout.CENTER);
        ContatoButton btnAtualizar = new ContatoButton();
        btnAtualizar.setText("Atualizar");
        btnAtualizar.setName("btnAtualizar");
        // Reloads from the database on demand, because the list is not refreshed any other way
        // after the screen opens.
        btnAtualizar.addActionListener(e -> carregar());
        JPanel botoes = new JPanel();
        botoes.add(btnAtualizar);
        add(botoes, BorderLayout.NORTH);
    }

    /** The framework clears a screen after opening it, so the list is loaded here. */
    @Override
    public void clearScreen() {
        // The base clearing runs first, and then the list is reloaded so the screen never stays
        // empty after it is cleared.
        super.clearScreen();
        carregar();
    }

    /**
     * The query keeps only the totalizers of establishments whose person is the logged company's
     * person and has a complemento. It orders them by period, newest first, and then by
     * identifier.
     */
    private void carregar() {
        List<EsocEstabelecimentos5011> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from EsocEstabelecimentos5011 e where e.estabelecimento.pessoa.complemento is not null and e.estabelecimento.pessoa = :pessoa order by e.periodoApuracao desc, e.identificador",
                        EsocEstabelecimentos5011.class)
                .setParameter("pessoa", StaticObjects.getLogedEmpresa().getPessoa())
                .getResultList();
        // The rows are replaced with the new result.
        tblEstabelecimentos.addRows(l, false);
        // With no results, the text area explains that nothing was received. Otherwise it is
        // cleared, so no detail from a previous selection remains.
        txtDetalhe.setText(l.isEmpty() ? "Nenhum totalizador recebido do eSocial para " + StaticObjects.getLogedEmpresa() + "." : "");
    }

    private void mostrarDetalhe() {
        EsocEstabelecimentos5011 e = (EsocEstabelecimentos5011) tblEstabelecimentos.getSelectedObject();
        if (e == null) {
            return;
        }
        // A null period prints empty. A null base or contribution prints as 0 with two decimals,
        // for example 1234.5 becomes the formatted 1234,50 style of ContatoFormatUtil.
        txtDetalhe.setText("Período: " + (e.getPeriodoApuracao() != null ? new SimpleDateFormat("MM/yyyy").format(e.getPeriodoApuracao()) : "")
                + "\nBase de cálculo: " + ContatoFormatUtil.formataNumero(e.getBaseCalculo() != null ? e.getBaseCalculo() : 0.0, 2)
                + "\nContribuição: " + ContatoFormatUtil.formataNumero(e.getValorContribuicao() != null ? e.getValorContribuicao() : 0.0, 2));
    }
}
