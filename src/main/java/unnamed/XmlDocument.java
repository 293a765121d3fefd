/*
 * Holds a JDOM document parsed from a stream and writes it out through XmlUtils. It also has
 * static XPath lookups that wrap any failure in ChartException, and static helpers that compress
 * and decompress byte arrays in zlib format. Parsing only happens in the private constructor,
 * which the public two-argument one calls; the no-argument constructor leaves both fields unset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.xpath.XPath;

public final class XmlDocument {

	private Document document;

	private XmlUtils writer;

	// the second parameter is not used
	public XmlDocument(InputStream input, byte marker) throws ChartException {
		this(input);
	}

	private XmlDocument(InputStream input) throws ChartException {
		super();
		writer = new XmlUtils();
		try {
			SAXBuilder builder = new SAXBuilder();
			// external entities and DTDs are not loaded
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			document = builder.build(input);
		} catch (Exception e) {
			// Any failure, whether an I/O error or malformed XML, is wrapped together with the
			// stream's string form.
			throw new ChartException("Cann't create the XML file with InputStream " + input, e);
		}
	}

	public XmlDocument() {
		super();
	}

	static public Object selectNode(Object source, String path) throws ChartException {
		try {
			// JDOM returns the first matching node, or null if none matches.
			return XPath.selectSingleNode(source, path);
		} catch (Exception e) {
			throw new ChartException(e);
		}
	}

	static public List selectNodes(Object source, String path) throws ChartException {
		try {
			return XmlUtils.selectNodes(source, path);
		} catch (Exception e) {
			throw new ChartException(e);
		}
	}

	/**
	 * Synchronized so that two writes of the same instance do not interleave on the shared writer.
	 */
	public synchronized void write(OutputStream output) throws IOException {
		writer.writeDocument(output, document);
	}

	public Element getRoot() {
		return document.getRootElement();
	}

	public static byte[] compress(byte[] input) throws AppException {
		Deflater compressor = new Deflater(Deflater.BEST_COMPRESSION);
		compressor.reset();
		compressor.setInput(input);
		// finish marks the input as complete, so deflate flushes everything and finished turns
		// true.
		compressor.finish();
		final byte[] buf = new byte[1024];
		ByteArrayOutputStream output = new ByteArrayOutputStream(input.length);
		try {
			// Output is drained 1024 bytes at a time, so 3000 compressed bytes take three passes:
			// 1024, 1024 and 952.
			while (!compressor.finished()) {
				int i = compressor.deflate(buf);
				output.write(buf, 0, i);
			}
			return output.toByteArray();

		} catch (Exception e) {
			throw new AppException(e);
		} finally {
			// end frees the native compressor memory on both the success path and the failure
			// path.
			compressor.end();
			try {
				output.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Uses the default zlib wrapper, which matches what compress produces.
	 */
	public static byte[] decompress(byte[] input) throws AppException {
		Inflater decompressor = new Inflater();
		decompressor.reset();
		decompressor.setInput(input);
		byte[] buf = new byte[1024];
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			while (!decompressor.finished()) {
				int i = decompressor.inflate(buf);
				// input cut short (or wanting a dictionary) gives nothing more to inflate
				if (i == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
					// Without this exit the loop would spin forever on truncated input, because
					// finished never turns true.
					throw new DataFormatException("no more data to inflate");
				}
				output.write(buf, 0, i);
			}
			return output.toByteArray();
		} catch (DataFormatException e) {
			throw new AppException(e);
		} finally {
			// end releases the native inflater memory
			decompressor.end();
		}
	}

}
